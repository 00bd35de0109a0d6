// Stand-in for the reporting SDK's merged task group app.events.DispatchRunnable (small tasks picked by
// kind, queued on the SDK's core executor). Kind 12: a resumed activity (from the SDK's activity
// callbacks), unless it is one of the SDK's own screens, becomes the screen the next report names as
// its current view.
package app.events;

import android.app.Activity;

import app.lifecycle.ActivityState;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DispatchRunnable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                if (!(argument instanceof app.core2.SkippedActivity)) {
                    ActivityState.INSTANCE.currentView = ((Activity) argument).getClass().getName();
                }
                return;
            default:
                throw new IllegalStateException("DispatchRunnable kind " + kind + " is not written yet");
        }
    }
}
