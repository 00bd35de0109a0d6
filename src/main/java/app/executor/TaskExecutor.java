/*
 * Adds a blocking submit to the single-threaded callback executor. submitAndGet wraps a
 * ReturnableTask in a CallableAdapter with kind 8, queues it and waits on the calling thread for
 * its value. Every caught failure becomes a null result, so a caller cannot tell a failed task
 * from one that returned null.
 */
package app.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import adapters.CallableAdapter;

import callbacks.ReturnableTask;

import diagnostics.ErrorReporter;

import app.hash.CompareHelper;

public class TaskExecutor extends CallbackThreadPoolExecutor {

    public static final int defaultValue = 0;

    /**
     * The inherited identifier field is public and can be reassigned, while this final copy keeps
     * the name that the interrupt report uses.
     */
    public final String executorIdentifier;

    public TaskExecutor(
            String identifier,
            long keepAliveTime,
            TimeUnit unit,
            BlockingQueue<Runnable> workQueue,
            ThreadFactory threadFactory) {
        super(identifier, keepAliveTime, unit, workQueue, threadFactory);
        executorIdentifier = identifier;
    }

    public Object submitAndGet(final ReturnableTask task) {
        Object result;
        try {
            Future retval = submit(new CallableAdapter(task, 8));
            // get() blocks the caller until the executor's one worker has finished every earlier
            // queued task and then this one.
            result = retval.get();
        } catch (ExecutionException exc) {
            CompareHelper.reportNonFatal(exc);
            result = null;
        } catch (InterruptedException ex) {
            // The future is not cancelled, so the task may still run later, but its result is
            // discarded.
            ErrorReporter.report("Future task submitted to Exec#" + executorIdentifier +
                    " has bee interrupted", null, 3);
            result = null;
        } catch (OutOfMemoryError error) {
            // Running out of memory while submitting or waiting also yields null, and nothing is
            // reported.
            result = null;
        }

        return result;
    }



}
