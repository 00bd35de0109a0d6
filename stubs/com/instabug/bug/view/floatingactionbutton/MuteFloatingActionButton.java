// Stand-in for the reporting SDK's mute control of the screen recording
// (com.instabug.bug.view.floatingactionbutton.MuteFloatingActionButton): p shows it as muted (no
// microphone sound recorded), q as not muted.
package com.instabug.bug.view.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class MuteFloatingActionButton extends ImageButton {
    public boolean muted;

    public MuteFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setId(com.instabug.library.R.id.instabug_video_mute_button);
    }

    public void p() {
        muted = true;
        setContentDescription("Unmute the recording");
    }

    public void q() {
        muted = false;
        setContentDescription("Mute the recording");
    }
}
