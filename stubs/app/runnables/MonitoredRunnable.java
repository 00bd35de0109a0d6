// Stand-in for the reporting SDK's monitored task (app.runnables.MonitoredRunnable): mode 1 runs the
// task of the monitored executor and keeps its failure in the SDK's log.
package app.runnables;

import logging.InstabugLog;

public final class MonitoredRunnable implements Runnable {
    private final Runnable task;
    private final int mode;

    public MonitoredRunnable(Runnable task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public void run() {
        try {
            if (task != null) {
                task.run();
            }
        } catch (Exception e) {
            InstabugLog.error("IBG-Core", "Error in a monitored task (mode " + mode + ")", e);
        }
    }
}
