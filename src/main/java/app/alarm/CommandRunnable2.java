/*
 * Runs one step of a queued-command loop for a SystemAlarmDispatcher. With kind 0 it copies the
 * head of the dispatcher's intent list j into the current-command slot k and passes it, with its
 * start id, to the CommandHandler under a wake lock, then posts a kind-1 instance to the
 * dispatcher's executor. The kind-1 step removes that command from j. It then either calls the
 * AlarmCallback when no work remains anywhere, or calls the dispatcher's d() while commands are
 * still queued.
 */
package app.alarm;

import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import logging.DocketItem;

import java.util.Objects;

import app.work.timer.UnitValue;
import app.work.timer.WakeLockFactory;

public final class CommandRunnable2 implements Runnable {
    public final int kind;          // 0 = process the next queued command, otherwise dequeue it and check for completion
    /**
     * The list j guards both j and k, so run reads and writes them only inside synchronized
     * (dispatcher.j).
     */
    public final SystemAlarmDispatcher dispatcher;

    public CommandRunnable2(SystemAlarmDispatcher dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                synchronized (dispatcher.j)  {
                    // The list must be non-empty when a kind-0 step runs, because get(0) throws on
                    // an empty list; the head is only read here and is removed later by the kind-1
                    // step.
                    dispatcher.k = (Intent)dispatcher.j.get(0);
                }
                Intent intent = dispatcher.k;
                if (intent != null) {
                    String action = intent.getAction();
                    int startId = dispatcher.k.getIntExtra("KEY_START_ID", 0);

                    DocketItem.getInstance().getClass();
                    Objects.toString(dispatcher.k);

                    // The wake-lock tag joins the action and the start id, so action "X" with
                    // start id 3 gives "X (3)"; a missing KEY_START_ID extra counts as 0.
                    PowerManager.WakeLock wakeLock = WakeLockFactory.create(dispatcher.d, action + " (" + startId + ")");
                    try {
                        DocketItem.getInstance().getClass();
                        wakeLock.toString();
                        wakeLock.acquire();
                        dispatcher.i.a(dispatcher.k, startId, dispatcher);
                    } catch (Throwable th) {
                        DocketItem.getInstance().error(SystemAlarmDispatcher.m, "Unexpected error in onHandleIntent", th);
                    }
                    finally {
                        DocketItem.getInstance().getClass();
                        wakeLock.toString();
                        wakeLock.release();
                        // Because the kind-1 step is posted from finally, the command is dequeued
                        // even when the handler throws; a null k skips this whole block and posts
                        // nothing.
                        dispatcher.e.executor.execute(new CommandRunnable2(dispatcher, 1));
                    }
                }
                return;
            }
            default: {
                SystemAlarmDispatcher dispatcher = this.dispatcher;
                dispatcher.getClass();
                DocketItem.getInstance().getClass();
                SystemAlarmDispatcher.b();
                synchronized (dispatcher.j) {
                    if (dispatcher.k != null) {
                        DocketItem.getInstance().getClass();
                        Objects.toString(dispatcher.k);
                        // The removed head must equal the command that was processed; otherwise
                        // IllegalStateException is thrown and k stays set.
                        Intent dequeued = (Intent) dispatcher.j.remove(0);
                        if (!dequeued.equals(dispatcher.k)) {
                            throw new IllegalStateException("Dequeue-d command is not the first.");
                        }
                        dispatcher.k = null;
                    }
                    UnitValue workTimer = dispatcher.e.unitValue;
                    CommandHandler commandHandler = dispatcher.i;
                    boolean hasKeys;
                    Object handlerLock = commandHandler.f;
                    // Locks nest in this order: j, then the handler's lock f, then the timer's
                    // lock; keep that order when adding locking elsewhere.
                    synchronized (handlerLock) {
                        hasKeys = !commandHandler.e.isEmpty();
                    }
                    // The callback fires only when three things are empty: the handler's map e,
                    // the intent list j and the timer queue.
                    if (!hasKeys && dispatcher.j.isEmpty()) {
                        Object queueLock = workTimer.lock;
                        synchronized (queueLock) {
                            hasKeys = !workTimer.queue.isEmpty();
                        }
                        if (!hasKeys) {
                            DocketItem.getInstance().getClass();
                            AlarmCallback alarmCallback = dispatcher.l;
                            if (alarmCallback != null) {
                                // The callback must be a SystemAlarmService, or this cast throws
                                // ClassCastException.
                                SystemAlarmService alarmService = (SystemAlarmService)alarmCallback;
                                alarmService.a();
                            }
                            return;
                        }
                    }
                    if (!dispatcher.j.isEmpty()) {
                        dispatcher.d();
                    }
                }
                break;
            }
        }
    }
}
