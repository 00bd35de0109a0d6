/*
 * Swipe-dismiss behavior for a snackbar layout that also holds off the snackbar's timeout while it
 * is touched. Events passed to g are first checked against the child's position: down removes the
 * queued timeout, while up or cancel schedules a new one. Every event then goes to the base
 * behavior.
 */
package feature.snackbar;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.instabug.featuresrequest.ui.custom.SnackbarLayout;

public final class SnackbarSwipeBehavior extends SwipeDismissBehavior {
    public final SnackbarRef holder;

    public SnackbarSwipeBehavior(SnackbarRef holder) {
        this.holder = holder;
    }

    @Override
    public final boolean g(CoordinatorLayout coordinatorLayout, View view, MotionEvent event) {
        SnackbarLayout child = (SnackbarLayout) view;

        // Only events that coordinatorLayout.t accepts for the child's position affect the
        // timeout; all other events go straight to the base class.
        if (coordinatorLayout.t(child, (int) event.getX(), (int) event.getY())) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:

                    // Pause the timeout while the user touches the snackbar
                    SnackbarQueue manager = SnackbarQueue.getInstance();
                    synchronized (manager.lock) {
                        if (manager.current != null) {
                            boolean isCurrent = manager.isCurrent(holder);
                            if (isCurrent) {
                                // The record is the message token, so this drops its pending what
                                // 0 timeout; nothing happens when this snackbar is not current.
                                manager.handler.removeCallbacksAndMessages(manager.current);
                            }
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:

                    // Restart the timeout once the touch ends
                    SnackbarQueue manager2 = SnackbarQueue.getInstance();
                    synchronized (manager2.lock) {
                        if (manager2.current != null) {
                            boolean isCurrent2 = manager2.isCurrent(holder);
                            if (isCurrent2) {
                                // This restarts the full duration, not the remainder: a record
                                // with the default length that is released after 2 s still waits
                                // another 2750 ms.
                                manager2.scheduleTimeout(manager2.current);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        return super.g(coordinatorLayout, (SnackbarLayout) view, event);
    }

    @Override
    public final boolean s(View child) {
        return child instanceof SnackbarLayout;
    }
}
