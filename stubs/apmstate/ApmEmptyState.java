// Stand-in for the reporting SDK's capture executor under the name apmstate.ApmEmptyState: runs the
// submitted capture tasks on the SDK's core executor.
package apmstate;

public final class ApmEmptyState {
    public static final ApmEmptyState INSTANCE = new ApmEmptyState();

    private ApmEmptyState() {
    }

    public void submit(Runnable task) {
        app.executor.CoreExecutor.execute(task);
    }
}
