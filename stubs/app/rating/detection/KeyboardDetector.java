// Stand-in for the reporting SDK's keyboard detector of the rating detection
// (ActivityExecutor.keyboardDetector): the keyboard listener alive now (held weakly) and the
// executor its durations are reported on.
package app.rating.detection;

import java.lang.ref.WeakReference;

public final class KeyboardDetector {
    public final ActivityExecutor activityExecutor;
    public WeakReference<KeyboardListener> listenerRef;

    public KeyboardDetector(ActivityExecutor activityExecutor) {
        this.activityExecutor = activityExecutor;
    }
}
