// Stand-in for the reporting SDK's merged task group androidx.core.app.i_2 (small SDK tasks under one
// shrunk class in an androidx package, picked by kind). Kind 28: set the welcome message state.
package androidx.core.app;

import prefs.SettingsManager;
import stage.ReleaseStage;

public final class i_2 implements Runnable {
    public final Object target;
    public final int kind;

    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 28:
                SettingsManager.setWelcomeMessageState(((ReleaseStage) target).name());
                return;
            default:
                throw new IllegalStateException("i_2 kind " + kind + " is not written yet");
        }
    }
}
