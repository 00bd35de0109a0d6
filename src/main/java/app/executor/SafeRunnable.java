/*
 * Runs a held task only while CoreExecutor.current() returns non-null. Mode 0 runs it inline and
 * logs anything it throws. Any other mode runs it through a RunnableWrapper with argument 1.
 */
package app.executor;

import logging.InstabugLog;

import wrappers.RunnableWrapper;

public final class SafeRunnable implements Runnable {


    public final int mode;
    public final Runnable task;

    public SafeRunnable(Runnable task, int processingMode) {
        mode = processingMode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 :
                // When current() returns null, the task is dropped silently in both branches:
                // nothing is queued, retried or logged.
                if (CoreExecutor.current() != null) {
                    try {
                        task.run();
                    }  catch (Throwable t) {
                        // low memory gets its own message
                        if (t instanceof OutOfMemoryError) {
                            InstabugLog.logThrowable("IBG-Core", "low memory, can't run i/o task", t);
                        } else {
                            InstabugLog.logThrowable("IBG-Core", "Error while running IO task", t);
                        }
                    }
                }
                return;
            // Any mode other than 0, such as 1, lands here, and this method catches nothing on
            // this path.
            default:
                if (CoreExecutor.current() != null) {
                    new RunnableWrapper(task, 1).run();
                }
                return;
        }
    }
}
