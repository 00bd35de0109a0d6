// Stand-in for com.google.android.material.tabs.TabLayout (Material Components): a row of tabs; O holds
// the listeners told when a tab is selected (the field's shrunk name).
package com.google.android.material.tabs;

import android.content.Context;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    public final ArrayList<Object> O = new ArrayList<>();

    public TabLayout(Context context) {
        super(context);
    }

    /** Adds a listener told when a tab is selected (to O). */
    public void addOnTabSelectedListener(Object listener) {
        O.add(listener);
    }

    /** addOnTabSelectedListener under its shrunk name. */
    public void a(Object listener) {
        addOnTabSelectedListener(listener);
    }
}
