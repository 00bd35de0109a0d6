// Stand-in for androidx.core.view.MenuHostHelper (AndroidX core): the menu providers of a host; a (shrunk
// onMenuItemSelected) asks each provider in turn.
package androidx.core.view;

import android.view.MenuItem;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    /** A provider of menu items (MenuProvider.onMenuItemSelected). */
    public interface MenuProvider {
        boolean onMenuItemSelected(MenuItem item);
    }

    private final List<MenuProvider> providers = new CopyOnWriteArrayList<>();

    public void addMenuProvider(MenuProvider provider) {
        providers.add(provider);
    }

    public boolean a(MenuItem item) {
        for (MenuProvider provider : providers) {
            if (provider.onMenuItemSelected(item)) {
                return true;
            }
        }
        return false;
    }
}
