// Stand-in for the reporting SDK's gesture listener of the user steps (gesture.detection.GestureListener):
// the platform detector's taps, double taps, long presses and flings on the screen go to the gesture
// tracker as steps at their raw (screen) point.
package gesture.detection;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    private final GestureTracker tracker;

    public GestureListener(GestureTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        tracker.downX = event.getRawX();
        tracker.downY = event.getRawY();
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        tracker.lastTapTime = event.getEventTime();
        tracker.recordTouch("TAP", event);
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        tracker.lastTapTime = event.getEventTime();
        tracker.recordTouch("DOUBLE_TAP", event);
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        tracker.longPressed = true;
        tracker.lastPressTime = event.getEventTime();
        tracker.recordTouch("LONG_PRESS", event);
    }

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        if (start != null && Math.hypot(end.getRawX() - start.getRawX(), end.getRawY() - start.getRawY()) >= tracker.swipeThreshold) {
            tracker.recordTouch("FLING", start);
        }
        return false;
    }
}
