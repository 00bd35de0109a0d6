/*
 * Takes each dispatched ReplayLog and queues its storage on the LogStore's executor under
 * "SR-ordered-exec", wrapped in an ErrorRunnable with a failure message. invoke returns without
 * waiting for the write.
 */
package norlavo;

import app.dispatch.Receiver;
import app.executor.ManagedExecutorService;
import app.executor.OrderedExecutor;
import app.work.timer.ErrorRunnable;
import norlavo.logs.ReplayLog;

public final class LogStoreListener implements Receiver {
    public final EventScheduler store;

    public LogStoreListener(EventScheduler store) {

        this.store = store;
    }

    @Override
    public final void invoke(Object obj) {
        ReplayLog log = (ReplayLog) obj;
        // The scheduler must be a LogStore, or this cast throws.
        LogStore logStore = (LogStore) this.store;
        logStore.getClass();
        ManagedExecutorService ExecutorService = logStore.executor;
        String message = "Failure while storing log";
        ErrorRunnable task = new ErrorRunnable( ExecutorService, message, logStore, log, 4);

        ((OrderedExecutor) ExecutorService).executeKeyed(task, "SR-ordered-exec");
    }
}
