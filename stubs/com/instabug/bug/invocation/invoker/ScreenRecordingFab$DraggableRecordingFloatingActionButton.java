// Stand-in for the reporting SDK's screen recording button
// (com.instabug.bug.invocation.invoker.ScreenRecordingFab$DraggableRecordingFloatingActionButton): the
// round button over the app that starts a recording and then shows its elapsed time; K is its
// controller. q moves it (the controller keeps the position in fabX/fabY and its layout margins), r
// lays it out again at that position, p shows a text on it.
package com.instabug.bug.invocation.invoker;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.recording.RecordingState;
import gesture2.RecordingFabController;

public class ScreenRecordingFab$DraggableRecordingFloatingActionButton extends TextView {
    public final RecordingFabController K;
    public RecordingState recordingState = RecordingState.STOPPED;

    public ScreenRecordingFab$DraggableRecordingFloatingActionButton(RecordingFabController controller, Activity activity) {
        super(activity);
        this.K = controller;
        setGravity(Gravity.CENTER);
        setClickable(true);
        setContentDescription("Start video recording");
    }

    /** Moves the button to (x, y) in its container. */
    public void q(int x, int y) {
        K.fabX = x;
        K.fabY = y;
        r();
    }

    /** Lays the button out again at the controller's position. */
    public void r() {
        FrameLayout.LayoutParams params = K.fabParams;
        if (params == null) {
            return;
        }
        params.leftMargin = K.fabX;
        params.topMargin = K.fabY;
        setLayoutParams(params);
    }

    /** Shows the text on the button (the elapsed recording time), or clears it. */
    public void p(String text, boolean show) {
        setText(show ? text : "");
    }

    public void setRecordingState(RecordingState state) {
        recordingState = state;
        setContentDescription(state == RecordingState.RECORDING ? "Video recording" : "Start video recording");
    }
}
