// Stand-in for the shrunk com.google.android.material.internal.b_2 (Material Components'
// CollapsingTextHelper): m(typeface) = setCollapsedTypefaceInternal (whether it changed), i(force) =
// recalculate the text's layout.
package com.google.android.material.internal;

import android.graphics.Typeface;
import android.view.View;

public class b_2 {
    private final View view;
    private Typeface collapsedTypeface;

    public b_2(View view) {
        this.view = view;
    }

    public boolean m(Typeface typeface) {
        if (typeface == collapsedTypeface) {
            return false;
        }
        collapsedTypeface = typeface;
        return true;
    }

    public void i(boolean force) {
        if (force || view.getWidth() > 0) {
            view.requestLayout();
        }
        view.invalidate();
    }
}
