/*
 * Moves a floating button by reposting itself on a main-thread handler, one step per run. moveTo
 * stores the target and the start time, then posts the first step. Each step reads the button's
 * current position from its controller and sets an interpolated point.
 */
package gesture2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.instabug.bug.invocation.invoker.FloatingButtonInvoker$FloatingButton;
import com.instabug.bug.invocation.invoker.ScreenRecordingFab$DraggableRecordingFloatingActionButton;

/**
 * Moves a floating button towards a target position over 400 ms using
 * time-based interpolation on the main thread.
 * Mode 0 drives a FloatingButton, mode 1 a DraggableRecordingFloatingActionButton.
 */
public final class FabMoveAnimator implements Runnable {

    /**
     * Written by moveTo and read by each queued step. A new moveTo during an animation changes the
     * target that later steps use and restarts the 400 ms clock.
     */
    public float targetX;
    public float targetY;

    public long startTime;
    public int mode;
    public final View view;
    public final Handler handler;

    public FabMoveAnimator(FloatingButtonInvoker$FloatingButton button) {
        mode = 0;
        view = button;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The flags argument is ignored; this behaves exactly like the one-argument constructor.
     */
    public FabMoveAnimator(FloatingButtonInvoker$FloatingButton button, int flags) {
        this(button);
    }

    public FabMoveAnimator(ScreenRecordingFab$DraggableRecordingFloatingActionButton button) {
        mode = 1;
        view = button;
        handler = new Handler(Looper.getMainLooper());
    }

    public FabMoveAnimator(ScreenRecordingFab$DraggableRecordingFloatingActionButton button, int flags) {
        this(button);
    }

    /**
     * Animates the button to the given position.
     */
    public void moveTo(float targetX, float targetY) {
        this.targetX = targetX;
        this.targetY = targetY;
        startTime = System.currentTimeMillis();
        handler.post(this);
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                FloatingButtonInvoker$FloatingButton button = (FloatingButtonInvoker$FloatingButton) view;
                // A detached button ends the loop without moving and without reposting.
                if (button.getParent() == null) return;
                // Fraction of the 400 ms that has elapsed, capped at 1. For example, 100 ms after
                // moveTo gives 0.25.
                float progress = Math.min(1.0F, (System.currentTimeMillis() - startTime) / 400.0F);
                FloatingButtonController controller = button.k;
                float currentX = controller.lastX;
                float currentY = controller.lastY;
                // Linear step from the controller's lastX and lastY toward the target. For
                // example, current 0, target 200 and progress 0.25 give 50. The cast to int
                // truncates any fraction.
                button.a((int) (currentX + (targetX - currentX) * progress), (int) (currentY + (targetY - currentY) * progress));
                // Reposts until progress reaches 1. At progress 1 the computed point equals the
                // target, apart from int truncation.
                if (progress < 1.0F) {
                    handler.post(this);
                }
                return;
            }
            default: {
                ScreenRecordingFab$DraggableRecordingFloatingActionButton button = (ScreenRecordingFab$DraggableRecordingFloatingActionButton) view;
                if (button.getParent() == null) return;
                // Same timing as mode 0, but the position comes from the RecordingFabController's
                // fabX and fabY and is applied through q.
                float progress = Math.min(1.0F, (System.currentTimeMillis() - startTime) / 400.0F);
                RecordingFabController controller = button.K;
                float currentX = controller.fabX;
                float currentY = controller.fabY;
                button.q((int) (currentX + (targetX - currentX) * progress), (int) (currentY + (targetY - currentY) * progress));
                if (progress < 1.0F) {
                    handler.post(this);
                }
                return;
            }
        }
    }
}
