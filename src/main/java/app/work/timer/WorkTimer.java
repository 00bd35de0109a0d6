/*
 * Holds timer tasks and their handles in two maps keyed by work id, with one lock object guarding
 * both. stopTimer drops a work id's task and, only when a task was present, its handle as well.
 */
package app.work.timer;

import app.security.TaggedWrapper;
import java.util.HashMap;
import java.util.Objects;

// Keeps the pending timer tasks and their handles per work id.
public final class WorkTimer {

    static {
        d5.r_2.d("WorkTimer");
    }

    public final HashMap mTimerHandles;
    public final HashMap mTimerTasks;

    public final TaggedWrapper mScheduler;
    public final Object mLock;

    public WorkTimer(TaggedWrapper scheduler) {
        mTimerTasks = new HashMap();
        mTimerHandles = new HashMap();
        mLock = new Object();
        mScheduler = scheduler;
    }

    public final void stopTimer(m5.j_2 workSpecId) {
        synchronized (mLock) {
            // The removal runs under mLock. If no task is stored for the id, any handle for that
            // id stays in mTimerHandles, and a stored value that is not a ParamChecks throws
            // ClassCastException.
            ParamChecks task = (ParamChecks) mTimerTasks.remove(workSpecId);
            if (task != null) {
                d5.r_2.c();
                Objects.toString(workSpecId);
                mTimerHandles.remove(workSpecId);
            }
        }
    }

}
