// Stand-in for the reporting SDK's keyboard listener of the rating detection
// (app.rating.detection.KeyboardListener): from the activity window's insets, read on each layout, it
// times how long the soft keyboard stays shown and reports each span (PostDetectionRunnable) on the
// detector's executor.
package app.rating.detection;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

public final class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final KeyboardDetector detector;
    private final View decorView;
    private long shownAt = -1;

    public KeyboardListener(Activity activity, KeyboardDetector detector) {
        this.detector = detector;
        this.decorView = activity.getWindow().getDecorView();
        decorView.post(() -> decorView.getViewTreeObserver().addOnGlobalLayoutListener(this));
    }

    @Override
    public void onGlobalLayout() {
        WindowInsets insets = decorView.getRootWindowInsets();
        if (insets == null) {
            return;
        }
        boolean shown = insets.isVisible(WindowInsets.Type.ime());
        long now = System.currentTimeMillis();
        if (shown && shownAt < 0) {
            shownAt = now;
        } else if (!shown && shownAt >= 0) {
            new PostDetectionRunnable(detector.activityExecutor, shownAt, now).invoke();
            shownAt = -1;
        }
    }
}
