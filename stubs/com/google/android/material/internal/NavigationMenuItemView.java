// Stand-in for com.google.android.material.internal.NavigationMenuItemView (Material Components): one
// item row of a navigation menu, which keeps the menu item it shows. getItemData() returns it as the
// type the caller asks for.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationMenuItemView extends FrameLayout {
    private Object itemData;

    public NavigationMenuItemView(Context context) {
        super(context);
    }

    public void initialize(Object itemData) {
        this.itemData = itemData;
    }

    @SuppressWarnings("unchecked")
    public <T> T getItemData() {
        return (T) itemData;
    }
}
