// The reporting SDK's task-completion relay: a finished task's result is handed to a background thread
// (app.events.DispatchRunnable kind 8) instead of being handled on the caller's thread. Moved out of the
// merged hub app.core2.ActionDispatcher (its onTaskResult) with every moved line's text kept; held out
// until app.events.DispatchRunnable exists.
package app.core2;

import app.events.DispatchRunnable;
import app.executor.CoreExecutor;
import streams.Observer;
import tasks.TaskResult;

public final class TaskCompletionRelay implements Observer {
    @Override
    public final void onTaskResult(TaskResult taskResult) {
        // Hands the result to a background thread instead of handling it on the caller's thread.
        CoreExecutor.runInBackground(new DispatchRunnable(8, this, taskResult));
    }
}
