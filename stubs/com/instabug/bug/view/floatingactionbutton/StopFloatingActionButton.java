// Stand-in for the reporting SDK's stop control of the screen recording
// (com.instabug.bug.view.floatingactionbutton.StopFloatingActionButton). A mini control (the recording
// controller centres it on the fab by the mini inset), it measures itself at instabug_fab_size_mini
// whatever size its parent offers: the controller sizes its layout params from its width before it
// was ever laid out.
package com.instabug.bug.view.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

public class StopFloatingActionButton extends FloatingActionButton {
    public StopFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentDescription("Stop recording");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = getResources().getDimensionPixelSize(com.instabug.library.R.dimen.instabug_fab_size_mini);
        setMeasuredDimension(size, size);
    }
}
