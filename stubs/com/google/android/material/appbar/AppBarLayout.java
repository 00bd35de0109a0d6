// Stand-in for com.google.android.material.appbar.AppBarLayout (Material Components): a vertical bar
// that keeps the last window insets (j) and its status bar foreground (y); getTopInset() is the top
// system inset it pads for.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public i3.i2_2 j;
    public Drawable y;

    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public final int getTopInset() {
        return j == null ? 0 : j.d();
    }
}
