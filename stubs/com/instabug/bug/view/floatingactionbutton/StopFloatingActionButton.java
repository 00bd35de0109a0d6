// Stand-in for the reporting SDK's stop control of the screen recording
// (com.instabug.bug.view.floatingactionbutton.StopFloatingActionButton).
package com.instabug.bug.view.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class StopFloatingActionButton extends ImageButton {
    public StopFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentDescription("Stop recording");
    }
}
