/*
 * An Executor whose behaviour depends on mode. In mode 0 the target is an AppExecutors, and each
 * task is posted to that object's main-thread Handler. In every other mode the target is an
 * Executor, and it receives the task wrapped in a RunnableWrapper.
 */
package app.threading;

import task.RunnableWrapper;

import java.util.concurrent.Executor;

public final class ForwardingExecutor implements Executor {
    public final int mode;
    public final Object target;

    public ForwardingExecutor(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int mode = this.mode;
        Object target = this.target;
        // The target is cast when a task is executed, not when the executor is built, so a target
        // that does not match the mode fails with ClassCastException on the first execute call.
        switch (mode) {
            case 0:
                ((AppExecutors) target).mainHandler.post(runnable);
                return;
            default:
                ((Executor) target).execute(new RunnableWrapper(runnable, 0));
                return;
        }
    }
}
