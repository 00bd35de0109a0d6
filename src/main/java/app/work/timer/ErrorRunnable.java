package app.work.timer;

import android.util.Log;

import java.util.concurrent.Future;

import events.FeaturesFetchedEvent;
import events.SessionLifecycleEvent;
import norlavo.LogStore;
import norlavo.NorlaVoHandler;
import norlavo.SessionDirManager;
import norlavo.logs.ReplayLog;

/**
 * The reporting SDK's safe tasks: a task run on one of the SDK's executors that does one thing,
 * picked by kind, and logs its message under IBG-SR instead of throwing when that fails.
 * Kind 4: the session replay's log store takes a replay log; kind 6: the session replay handler
 * takes an event (the features were fetched, a session started or ended); kind 7: the handler keeps the pending log write it must wait for when
 * the session ends; kind 8: set the replay storage's current session.
 */
public final class ErrorRunnable implements Runnable {
    public final Object executor;
    public final String message;
    public final Object owner;
    public final Object argument;
    public final int kind;

    public ErrorRunnable(Object executor, String message, Object owner, Object argument, int kind) {
        this.executor = executor;
        this.message = message;
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    /** The replay handler's event task (kind 6): the event, then the handler. */
    public ErrorRunnable(Object executor, String message, Object event, Object handler) {
        this(executor, message, handler, event, 6);
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                case 4:
                    ((LogStore) owner).storeLog((ReplayLog) argument);
                    return;
                case 6: {
                    NorlaVoHandler handler = (NorlaVoHandler) owner;
                    if (argument instanceof FeaturesFetchedEvent) {
                        NorlaVoHandler.processFetchedConfigs(handler, (FeaturesFetchedEvent) argument);
                    } else if (argument instanceof SessionLifecycleEvent) {
                        NorlaVoHandler.handleEvent(handler, (SessionLifecycleEvent) argument);
                    }
                    return;
                }
                case 7:
                    ((NorlaVoHandler) owner).pendingLogsFuture = (Future) argument;
                    return;
                case 8:
                    ((SessionDirManager) owner).sessionId = (String) argument;
                    return;
                default:
                    throw new IllegalStateException("ErrorRunnable kind " + kind + " is not written yet");
            }
        } catch (Throwable throwable) {
            Log.e("IBG-SR", message, throwable);
        }
    }
}
