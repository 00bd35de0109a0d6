// Stand-in for the reporting SDK's task wrapper (wrappers.RunnableWrapper): mode 1 runs the task of
// an SDK executor and keeps a failure inside the SDK (logged, not thrown into the pool's thread).
package wrappers;

import logging.InstabugLog;

public final class RunnableWrapper implements Runnable {
    private final Runnable task;
    private final int mode;

    public RunnableWrapper(Runnable task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable throwable) {
            InstabugLog.error("IBG-Core", "Error while running an SDK task (mode " + mode + ")", throwable);
            if (throwable instanceof OutOfMemoryError) {
                throw (OutOfMemoryError) throwable;
            }
        }
    }
}
