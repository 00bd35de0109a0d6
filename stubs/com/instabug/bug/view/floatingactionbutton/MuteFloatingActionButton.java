// Stand-in for the reporting SDK's mute control of the screen recording
// (com.instabug.bug.view.floatingactionbutton.MuteFloatingActionButton): p shows it as muted (no
// microphone sound recorded), q as not muted. A (a shrunk field) is set by p and cleared by q, as the
// recording controller's muteEnabled chooses; app.recording.FabIconShape draws a filled circle while it
// is set and a slashed ring otherwise.
package com.instabug.bug.view.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

public class MuteFloatingActionButton extends FloatingActionButton {
    public boolean muted;
    public boolean A;

    public MuteFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setId(com.instabug.library.R.id.instabug_video_mute_button);
    }

    public void p() {
        muted = true;
        A = true;
        setContentDescription("Unmute the recording");
    }

    public void q() {
        muted = false;
        A = false;
        setContentDescription("Mute the recording");
    }
}
