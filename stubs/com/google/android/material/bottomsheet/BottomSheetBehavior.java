// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material Components): the
// state of a bottom sheet. E(state) = setState, L = the current state. Nothing is animated: a new
// state is reached at once.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    /** The current state. */
    public int L = STATE_COLLAPSED;

    public void E(int state) {
        L = state;
    }
}
