// Stand-in for a menu item as a navigation view shows it (app.menu.MenuItemData, the menu item
// implementation): its title, content description and icon.
package app.menu;

import android.graphics.drawable.Drawable;

public class MenuItemData {
    public CharSequence title;
    public CharSequence contentDescription;
    public Drawable icon;

    public Drawable getIcon() {
        return icon;
    }
}
