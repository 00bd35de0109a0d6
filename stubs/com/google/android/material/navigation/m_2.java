// Stand-in for the shrunk com.google.android.material.navigation.m_2 (Material Components'
// NavigationView): h is the id the view's menu items are counted from.
package com.google.android.material.navigation;

import android.content.Context;
import android.widget.FrameLayout;

public class m_2 extends FrameLayout {
    public static int h;

    public m_2(Context context) {
        super(context);
    }
}
