// Stand-in for the reporting SDK's keyboard listener of the rating detection
// (app.rating.detection.KeyboardListener): from the activity's window insets it times how long the
// soft keyboard stays shown and reports each span (PostDetectionRunnable) on the detector's executor.
// It is made on the detector's executor: the window is reached on the main thread, after the
// activity's own creation has installed it.
package app.rating.detection;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;

public final class KeyboardListener implements View.OnApplyWindowInsetsListener {
    private final KeyboardDetector detector;
    private long shownAt = -1;

    public KeyboardListener(Activity activity, KeyboardDetector detector) {
        this.detector = detector;
        new Handler(Looper.getMainLooper()).post(
                () -> activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(this));
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        boolean shown = insets.isVisible(WindowInsets.Type.ime());
        long now = System.currentTimeMillis();
        if (shown && shownAt < 0) {
            shownAt = now;
        } else if (!shown && shownAt >= 0) {
            new PostDetectionRunnable(detector.activityExecutor, shownAt, now).invoke();
            shownAt = -1;
        }
        return view.onApplyWindowInsets(insets);
    }
}
