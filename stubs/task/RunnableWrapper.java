// Stand-in for the reporting SDK's safe runnable (task.RunnableWrapper): runs a task on a scheduler's
// thread and logs a failure instead of ending the thread (kind tells the caller's task group).
package task;

public final class RunnableWrapper implements Runnable {
    private final Runnable task;
    public final int kind;

    public RunnableWrapper(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (RuntimeException e) {
            logging.InstabugLog.logErrorMessage("IBG-Core", "Scheduled task failed: " + e.getMessage());
        }
    }
}
