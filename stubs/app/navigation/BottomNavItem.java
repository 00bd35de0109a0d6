// Stand-in for the bottom navigation item view under the name app.navigation.BottomNavItem (Material
// Components' item view of a bottom navigation bar): the menu item it shows.
package app.navigation;

import android.content.Context;
import android.widget.FrameLayout;

import app.menu.MenuItemData;

public class BottomNavItem extends FrameLayout {
    public MenuItemData itemData;

    public BottomNavItem(Context context) {
        super(context);
    }

    public MenuItemData getItemData() {
        return itemData;
    }
}
