/*
 * Reports the start of each pinch to the tracker as a PINCH step at the gesture's focus point. It
 * returns true so the detector keeps following that scale gesture.
 */
package gesture.detection;

import android.view.ScaleGestureDetector;

public final class PinchListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final GestureTracker tracker;

    public PinchListener(GestureTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        this.tracker.recordStep("PINCH", detector.getFocusX(), detector.getFocusY());
        return true;
    }
}
