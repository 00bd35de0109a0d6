// Stand-in for the shrunk com.google.android.material.internal.e0_2 (Material Components'
// ViewUtils.OnApplyWindowInsetsListener): j(view, insets, initialPadding) applies window insets to a
// view's padding and returns the insets.
package com.google.android.material.internal;

import android.view.View;

public interface e0_2 {
    i3.i2_2 j(View view, i3.i2_2 insets, androidx.recyclerview.widget.t0_2 initialPadding);
}
