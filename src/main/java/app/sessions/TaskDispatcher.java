/*
 * Holds one shared dispatcher and four LazyValue executor holders. dispatchTask runs a
 * TaskRunnable for the given application details on the executor taken from the executor field,
 * and returns without waiting for it.
 */
package app.sessions;

import common.LazyValue;

import java.util.concurrent.Executor;

public final class TaskDispatcher {
    public static final TaskDispatcher instance;
    public static final LazyValue syncExecutor;
    public static final LazyValue executor;
    public static final LazyValue ioExecutor;
    public static final LazyValue backgroundExecutor;

    static {
        TaskDispatcher dispatcher = new TaskDispatcher();
        instance = dispatcher;
        LazyValue syncExecutorLazy = new LazyValue(SessionStoreSupplier.INSTANCE);
        syncExecutor = syncExecutorLazy;
        LazyValue executorLazy = new LazyValue(SessionExecutorSupplier.INSTANCE);
        executor = executorLazy;
        LazyValue ioExecutorLazy = new LazyValue(StoreSupplier.INSTANCE);
        ioExecutor = ioExecutorLazy;
        LazyValue backgroundExecutorLazy = new LazyValue(LoggerSupplier.INSTANCE);
        backgroundExecutor = backgroundExecutorLazy;
    }

    public final void dispatchTask(ApplicationDetails details) {
        // The executor is fetched from the LazyValue holder on each call rather than kept in a
        // field of the instance.
        Executor executor = (Executor) TaskDispatcher.executor.getValue();
        executor.execute(new TaskRunnable(details, 0));
    }
}
