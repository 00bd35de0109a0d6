/*
 * Provides two ways to run work. mainExecutor posts tasks to mainHandler, a Handler bound to the
 * main Looper. execute() sends tasks through a SerialExecutorImpl wrapped around the supplied
 * executor, so background tasks run one at a time in the order they were submitted.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutorImpl;

public final class AppExecutors {
    public final ForwardingExecutor mainExecutor;
    public final Handler mainHandler;
    public final SerialExecutorImpl executor;

    public AppExecutors(Executor executorService) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Mode 0 makes this ForwardingExecutor post each task to this object's mainHandler.
        this.mainExecutor = new ForwardingExecutor(this, 0);
        this.executor = new SerialExecutorImpl(executorService);
    }

    public final void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
