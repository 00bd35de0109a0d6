/*
 * Runs one floating-button step, chosen by action code. Code 0 removes the button. Any other code
 * restarts it by calling onStop, clearing layoutParams and calling onStart, but only when the
 * build state is ENABLED and d_2.S() is non-null. Otherwise it queues an f_2 task with code 25 on
 * the UI thread.
 */
package gesture2;

import app.executor.CoreExecutor;

import app.core2.BuildState;
import app.core2.BuildStateHolder;

public final class FloatingButtonTask implements Runnable {
    public final int action;
    public final FloatingButtonController controller;

    public FloatingButtonTask(FloatingButtonController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                controller.removeFloatingButton();
                return;
            default:
                if (BuildStateHolder.getInstance().state == BuildState.ENABLED
                        && com.bumptech.glide.d_2.S() != null) {

                    controller.onStop();
                    // Cleared between the stop and the start, so the previous layout params do not
                    // carry over.
                    controller.layoutParams = null;
                    controller.onStart();
                } else {
                    CoreExecutor.runOnUiThread(new androidx.activity.f_2(this, 25));
                }
                return;
        }
    }
}
