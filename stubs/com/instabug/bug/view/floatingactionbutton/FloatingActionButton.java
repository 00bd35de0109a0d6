// Stand-in for the reporting SDK's base of its floating recording controls
// (com.instabug.bug.view.floatingactionbutton.FloatingActionButton): the mute, stop and recording
// buttons extend it, and app.recording.FabIconShape draws the mute or stop icon of one.
package com.instabug.bug.view.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
