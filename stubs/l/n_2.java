// Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback (AndroidX appcompat, shrunk to n_2): i is
// onMenuItemSelected, o onMenuModeChange.
package l;

import android.view.MenuItem;

public interface n_2 {
    boolean i(p_2 menu, MenuItem item);

    void o(p_2 menu);
}
