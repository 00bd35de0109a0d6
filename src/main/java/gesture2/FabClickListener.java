/*
 * Handles a click on one of two floating buttons, chosen by the action code. Code 0 stops an
 * ongoing screen recording. Any other code hides the screenshot button and submits an activity
 * capture. For code 0 the owner must be a RecordingFabController, and for other codes a
 * ScreenshotFabController; any other owner fails at the cast with a ClassCastException.
 */
package gesture2;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import apmstate.ApmEmptyState;

import app.capture.CaptureFactory;

import com.instabug.library.util.TimeUtils;

import eventbus.Dispatcher;

import app.crash.ComposeHelper;

import java.io.File;

import lifecycle.EventBusProvider;
import app.events2.LifecycleHandler;
import app.events2.LifecycleListener;

import recorder.RecordingSession;

import requests.ActivityCaptureRequest;

import app.recording2.RecordingFileHolder;
import app.recording2.RecordingSegment;

import screenshot.CaptureCallback;
import screenshot.ScreenshotFabController;

/**
 * Click handling for the floating buttons, selected by action code.
 */
public final class FabClickListener implements View.OnClickListener {
    public final int action;
    public final LifecycleListener owner;
    public final Activity activity;

    public FabClickListener(LifecycleListener owner, Activity activity, int action) {
        this.action = action;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                RecordingFabController fab = (RecordingFabController) owner;
                // A click while not recording does nothing.
                if (fab.recording) {
                    ComposeHelper.onRecordingStopped(activity);
                    RecordingListener listener = fab.listener;
                    if (listener != null) {
                        long now = System.currentTimeMillis();
                        // Elapsed time since touchStartTime, converted to seconds by TimeUtils.
                        // For example, a touch 12000 ms ago gives 12.
                        int duration = TimeUtils.millisToSeconds(now - fab.touchStartTime);
                        RecordingSession session = (RecordingSession) listener;
                        // Only an active session posts a segment on the recording bus and is then
                        // finished.
                        if (session.active) {
                            Dispatcher dispatcher = EventBusProvider.getRecordingBus();
                            RecordingFileHolder holder = (RecordingFileHolder) session.output;
                            Uri uri;
                            File file;
                            // The segment URI is null when there is no holder or the holder has no
                            // file, so subscribers receive a null URI in that case.
                            if (holder != null && (file = holder.file) != null) {
                                uri = Uri.fromFile(file);
                            } else {
                                uri = null;
                            }
                            dispatcher.post(new RecordingSegment(uri, duration, 0));
                            session.finish();
                        }
                    }
                    // Runs even when there is no listener or no active session, so a stop click
                    // always clears the recording flag and cancels the pending hide callback.
                    fab.recording = false;
                    fab.handler.removeCallbacks(fab.hideRunnable);
                }
                return;
            default:
                ScreenshotFabController controller = (ScreenshotFabController) owner;
                controller.hideButton();
                CaptureCallback consumer = controller.captureCallback;

                // The capture request wraps the current activity together with a handler that
                // carries the controller and its capture callback.
                ApmEmptyState.INSTANCE.submit(CaptureFactory.create(new ActivityCaptureRequest(1, activity, new LifecycleHandler(
                        14,
                        controller,
                        consumer
                ))));
                return;
        }
    }
}
