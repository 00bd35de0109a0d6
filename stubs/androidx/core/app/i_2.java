// Stand-in for the reporting SDK's merged task group androidx.core.app.i_2 (small SDK tasks under one
// shrunk class in an androidx package, picked by kind). Kind 28: set the welcome message state. The
// screen recording's: kind 24 hears its session (true: recording from now on, the button shows it; false: ended,
// the recording button goes); kind 23, run when the button stops hearing it, ends a recording still
// running.
package androidx.core.app;

import prefs.SettingsManager;
import stage.ReleaseStage;

public final class i_2 implements Runnable, java.util.function.Consumer<Object> {
    public final Object target;
    public final int kind;

    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23: {
                app.dispatch3.PendingResult session = (app.dispatch3.PendingResult) target;
                if (session.active && session instanceof recorder.RecordingSession) {
                    ((recorder.RecordingSession) session).finish();
                }
                return;
            }
            case 28:
                SettingsManager.setWelcomeMessageState(((ReleaseStage) target).name());
                return;
            default:
                throw new IllegalStateException("i_2 kind " + kind + " is not written yet");
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 24: {
                gesture2.RecordingFabController controller = (gesture2.RecordingFabController) target;
                if (Boolean.TRUE.equals(value)) {
                    controller.touchStartTime = System.currentTimeMillis();
                    if (controller.recordingFab != null) {
                        controller.recordingFab.setRecordingState(app.recording.RecordingState.RECORDING);
                    }
                } else {
                    controller.dispose();
                }
                return;
            }
            default:
                throw new IllegalStateException("i_2 kind " + kind + " takes no value");
        }
    }
}
