// Stand-in for the reporting SDK's stop control of the screen recording
// (com.instabug.bug.view.floatingactionbutton.StopFloatingActionButton).
package com.instabug.bug.view.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

public class StopFloatingActionButton extends FloatingActionButton {
    public StopFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentDescription("Stop recording");
    }
}
