package app.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.hash.CompareHelper;

import wrappers.RunnableWrapper;

/**
 * A single-threaded {@link ThreadPoolExecutor} that notifies its listener
 * once no task is active anymore.
 */
public class CallbackThreadPoolExecutor extends ThreadPoolExecutor {

    public String identifier;
    /**
     * Optional. When null, no idle notification is sent.
     */
    public SyncCoroutine listener;

    public CallbackThreadPoolExecutor(
            String identifier,
            long keepAliveTime,
            TimeUnit unit,
            BlockingQueue<Runnable> workQueue,
            ThreadFactory threadFactory) {
        // core and max pool size are both one, so tasks run one at a time
        super(1, 1, keepAliveTime, unit, workQueue, threadFactory);
        this.identifier = identifier;
    }

    @Override
    public void afterExecute(Runnable runnable, Throwable exception) {
        // Any Throwable from the count or the listener is reported and swallowed, so a failing
        // callback does not propagate out of afterExecute.
        try {
            super.afterExecute(runnable, exception);
            // the finishing worker is still counted as active here
            if (getActiveCount() <= 1) {
                if (listener != null)
                    listener.onIdle(identifier);
            }

        } catch (Throwable throwable) {
            CompareHelper.reportNonFatal(throwable);
            if (throwable instanceof OutOfMemoryError)
                CompareHelper.reportOutOfMemory((OutOfMemoryError) throwable);
        }

    }

    @Override
    public void execute(Runnable task) {
        // Every task, including those from submit(), is wrapped in RunnableWrapper mode 1 before
        // it is queued.
        super.execute(new RunnableWrapper(task, 1));
    }
}
