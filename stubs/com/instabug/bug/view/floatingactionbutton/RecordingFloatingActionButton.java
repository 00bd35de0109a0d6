// Stand-in for the reporting SDK's recording button
// (com.instabug.bug.view.floatingactionbutton.RecordingFloatingActionButton, shrunk members): A is its
// recording state, p(label, flag) sets the label shown over its icon (null while recording), as
// app.recording.RecordingIconShape calls it; the flag is kept as given. The build's recording button is
// ScreenRecordingFab$DraggableRecordingFloatingActionButton; nothing builds this one.
package com.instabug.bug.view.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

import app.recording.RecordingState;

public class RecordingFloatingActionButton extends FloatingActionButton {
    public RecordingState A = RecordingState.STOPPED;
    public String label;
    public boolean labelFlag;

    public RecordingFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void p(String label, boolean flag) {
        this.label = label;
        this.labelFlag = flag;
    }
}
