package gesture2;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Detects a mostly vertical downward fling of more than 90 px.
 * In mode 0 a missing start event is treated as the origin.
 */
public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final int mode;

    public SwipeGestureListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // Velocities are ignored, and both limits are strict, so exactly 90 px fails. Screen y
        // grows downward. For example, a fling from (10,0) to (50,120) passes.
        switch (mode) {
            case 0:
                float deltaX1 = e2.getX() - (e1 != null ? e1.getX() : 0f);
                float deltaY1 = e2.getY() - (e1 != null ? e1.getY() : 0f);
                return Math.abs(deltaX1) < 90f && deltaY1 > 90f;
            default:
                return Math.abs(e2.getX() - e1.getX()) < 90f
                        && e2.getY() - e1.getY() > 90f;
        }
    }
}
