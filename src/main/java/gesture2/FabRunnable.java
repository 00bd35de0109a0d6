/*
 * Runs one step for the screen recording button, chosen by action code. Code 0 posts a copy of
 * itself with code 2 through CoreExecutor.runOnUiThread. Code 1 reacts to the soft keyboard and
 * attaches the bubble text. Code 2, or any other code besides 0 and 1, calls initForActivity.
 */
package gesture2;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import app.executor.CoreExecutor;

/**
 * Runnable actions for the screen recording floating button, selected by action code.
 */
public final class FabRunnable implements Runnable {
    public final int action;
    public final RecordingFabController fab;
    public final Activity activity;

    public FabRunnable(RecordingFabController fab, Activity activity, int action) {
        this.action = action;
        this.fab = fab;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                // Dispatches instead of initialising directly, so that initForActivity goes
                // through CoreExecutor.runOnUiThread whichever thread this step started on.
                CoreExecutor.runOnUiThread(new FabRunnable(this.fab, this.activity, 2));
                return;
            case 1:
                final InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // A missing InputMethodManager is treated as not accepting text.
                boolean acceptingText = inputMethodManager != null && inputMethodManager.isAcceptingText();
                if (acceptingText) {
                    fab.dynamicTop = true;
                    if (this.fab.recordingFab != null) {
                        this.fab.recordingFab.r();
                    }
                }
                // Attaches only when not recording, when fabParams exists and has a nonzero left
                // margin, and when controlsAttached is false. The flag is set first, so later runs
                // skip this block while it stays true.
                if (!this.fab.recording && this.fab.fabParams != null && !this.fab.controlsAttached && this.fab.fabParams.leftMargin != 0) {
                    this.fab.controlsAttached = true;
                    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                    if (this.fab.bubbleText != null) {
                        this.fab.bubbleText.setLayoutParams(layoutParams);
                        // The same params are also handed to a g_2 task that the bubble posts 100
                        // ms later.
                        this.fab.bubbleText.postDelayed(new android.support.v4.media.g_2(22, this.fab, layoutParams), 100L);
                    }
                    // Adding the bubble needs both the container and the bubble to be non-null.
                    if (this.fab.container != null && this.fab.bubbleText != null) {
                        this.fab.container.addView(this.fab.bubbleText);
                    }
                }
                return;
            default:
                fab.initForActivity(activity);
                return;
        }
    }
}
