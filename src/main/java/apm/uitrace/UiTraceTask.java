/*
 * A single `Runnable` that chooses one of three jobs by `type`, and the type decides how `target`
 * and `context` are cast. Type 0 expects a handler and an activity, type 1 a registry and an
 * activity, and any other type window insets and a keyboard detector; a wrong pairing throws
 * `ClassCastException`. Type 0 ends an automatic UI trace. It completes the handler's current
 * model and queues its insertion only when the model carries data. It then stops frame tracking,
 * drops the loading tracker, and queues cache and database work. Type 1 takes the handler stored
 * for an activity out of the registry and runs it, while the default case accumulates how long the
 * keyboard stays visible.
 */
package apm.uitrace;

import app.core.ClientManager;

import android.app.Activity;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowInsets;

import androidx.appcompat.app.n0_2;
import androidx.emoji2.text.y_2;

import bd.CacheManagerRefImpl;

import cd.UiTraceDbHelper;
import cd.UiTraceDbWriteTask;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.rating.detection.KeyboardTimer;
import app.rating.detection.KeyboardVisibilityDetector;

import kc.FrameTracker;

import bugreport.AppLaunchTraceBuilder;

import mj.PreferencesProvider;

import nc.AppLogger;

import sb.TraceSummary;
import sb.UiTraceModel;

import app.lantevo.FrameDropMonitor;

import vk.ActivityTraceRegistry;

import vl.x_2;

public final class UiTraceTask implements Runnable {
    public final Object target;
    public final Object context;
    public final long timestamp;
    public final int type;

    public UiTraceTask(Object target, Object context, long timestamp, int type) {
        this.type = type;
        this.target = target;
        this.context = context;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        int type = this.type;
        long timestamp = this.timestamp;
        Object context = this.context;
        Object target = this.target;
        switch (type) {
            case 0: {
                AutomaticUiTraceHandler automaticUiTraceHandler = (AutomaticUiTraceHandler) target;
                Activity activity = (Activity) context;
                long timestamp2 = timestamp;
                if (activity != null) {
                    automaticUiTraceHandler.powerSaveReceiver.a(automaticUiTraceHandler);
                }
                if (activity != null) {
                    automaticUiTraceHandler.batteryLevelReceiver.a(automaticUiTraceHandler);
                }
                UiTraceModel uiTraceModel = automaticUiTraceHandler.currentTrace;
                FrameTracker frameTracker = automaticUiTraceHandler.frameTracker;
                AppLogger logger = automaticUiTraceHandler.logger;
                if (uiTraceModel != null) {
                    automaticUiTraceHandler.traceQueue.getClass();
                    // Reads display 0. The refresh rate is truncated to an int, so 59.94 becomes
                    // 59, and 60 is used when the display lookup returns null.
                    Display display = ((DisplayManager) activity.getSystemService("display")).getDisplay(0);
                    uiTraceModel.refreshRate = display != null ? (int) display.getRefreshRate() : 60;
                    // The difference is in nanoseconds. For example, a timestamp 2,500,000,000 ns
                    // after `sessionStartTime` gives 2,500,000 microseconds.
                    uiTraceModel.durationMicros = TimeUnit.NANOSECONDS.toMicros(timestamp2 - uiTraceModel.sessionStartTime);
                    String traceScreenName = uiTraceModel.screenName;
                    // `activityName` is recorded only when a screen name exists and differs from
                    // the activity's simple class name.
                    if (traceScreenName != null && !traceScreenName.equals(activity.getClass().getSimpleName())) {
                        uiTraceModel.activityName = activity.getClass().getSimpleName();
                    }
                    uiTraceModel.screenClass = PreferencesProvider.getClassKey(activity.getClass());
                    uiTraceModel.isCompleted = false;
                    if (frameTracker != null) {
                        y_2 hangRecord = frameTracker.hangRecord;
                        // With no hang record, both values become -1, which the `hasHangData`
                        // check below treats as no data.
                        if (hangRecord != null) {
                            uiTraceModel.hangMicros = hangRecord.a;
                            uiTraceModel.frameDropMicros = hangRecord.b;
                        } else {
                            uiTraceModel.hangMicros = -1L;
                            uiTraceModel.frameDropMicros = -1L;
                        }
                    }
                    ClientManager clientManager = automaticUiTraceHandler.loadingTracker;
                    if (clientManager != null) {
                        AppLaunchTraceBuilder appLaunchTraceBuilder = (AppLaunchTraceBuilder) clientManager.traceBuilder;
                        TraceSummary traceSummary = null;
                        if (appLaunchTraceBuilder != null) {
                            traceSummary = appLaunchTraceBuilder.buildSummary((y_2[]) clientManager.checkpoints);
                            if (traceSummary != null) {
                                // The summary is kept only when its timings and every checkpoint value are positive
                                boolean valid = false;
                                // For example, duration 1200, start 5000 and extras {k: 300} with
                                // `loadingKeys` [k] keeps the summary. A value of 0 or a missing k
                                // drops it, and an empty `loadingKeys` list with non-null extras
                                // keeps it.
                                if (traceSummary.durationMicros > 0 && traceSummary.startTimestamp > 0 && traceSummary.extras != null) {
                                    valid = true;
                                    for (String key : traceSummary.loadingKeys) {
                                        Long value = (Long) traceSummary.extras.get(key);
                                        if (value == null || value.longValue() <= 0) {
                                            valid = false;
                                            break;
                                        }
                                    }
                                }
                                if (!valid) {
                                    traceSummary = null;
                                }
                            }
                        }
                        // Assigned only when a loading tracker exists, possibly to null; otherwise
                        // the model keeps whatever summary it already had.
                        uiTraceModel.summary = traceSummary;
                    }
                    boolean hasSummary = uiTraceModel.summary != null;
                    // Hang data counts only when both durations were set, since -1 marks either as
                    // absent.
                    boolean hasHangData = uiTraceModel.frameDropMicros != -1 && uiTraceModel.hangMicros != -1;
                    boolean hasPendingItems = uiTraceModel.pendingItems != null && !uiTraceModel.pendingItems.isEmpty();
                    // If the model has no summary, hang data or pending items, nothing is queued
                    // and `currentTrace` is not cleared; the next start task replaces it.
                    if (hasSummary || hasHangData || hasPendingItems) {
                        n0_2 insertTask = new n0_2(22, automaticUiTraceHandler, uiTraceModel);
                        ThreadPoolExecutor threadPoolExecutor = automaticUiTraceHandler.uiTraceExecutor;
                        threadPoolExecutor.execute(insertTask);
                        // Seconds are truncated. The hang total adds frame-drop and hang micros,
                        // so 120,000 + 30,000 µs logs 150 ms.
                        logger.logInfo("Ended Auto UI Trace for screen with name \"" + activity.getClass().getSimpleName() + "\".\nTotal duration: " + TimeUnit.MICROSECONDS.toSeconds(uiTraceModel.durationMicros) + " seconds\nTotal hang duration: " + TimeUnit.MICROSECONDS.toMillis(uiTraceModel.frameDropMicros + uiTraceModel.hangMicros) + " ms");
                        // Cleared only after the insert task holds its own reference, so later
                        // receiver callbacks no longer change the queued model.
                        automaticUiTraceHandler.currentTrace = null;
                    }
                } else {
                    logger.getClass();
                    AppLogger.logMessage("uiTraceModel is null, can't insert to DB");
                }
                // Cleanup runs whether or not a model existed. The frame callback is removed only
                // if the tracker is active, and the record is dropped so no stale values reach
                // another trace.
                if (frameTracker != null) {
                    if (frameTracker.active) {
                        frameTracker.active = false;
                        FrameDropMonitor frameDropMonitor = frameTracker.monitor;
                        frameDropMonitor.choreographer.removeFrameCallback(frameDropMonitor);
                    }
                    frameTracker.hangRecord = null;
                }
                // Only the constructor creates a loading tracker, so later traces on this handler
                // produce no loading summary.
                automaticUiTraceHandler.loadingTracker = null;
                UiTraceDbHelper uiTraceDbHelper = automaticUiTraceHandler.uiTraceDbHelper;
                // Without both the DB helper and the cache manager, the job ends here after
                // cleanup.
                if (uiTraceDbHelper == null || automaticUiTraceHandler.cacheManager == null) {
                    return;
                }
                CacheManagerRefImpl cacheManagerRefImpl = (CacheManagerRefImpl) automaticUiTraceHandler.cacheManager;
                cacheManagerRefImpl.executor.execute(new androidx.activity.b_2(cacheManagerRefImpl, 26));
                UiTraceDbWriteTask uiTraceDbWriteTask = new UiTraceDbWriteTask(automaticUiTraceHandler.cacheManager, uiTraceDbHelper);
                // A `UiTraceDbWriteTask` combining the cache manager and the helper runs on the
                // helper's own executor.
                uiTraceDbHelper.executor.execute(uiTraceDbWriteTask);
                return;
            }
            case 1: {
                ActivityTraceRegistry activityTraceRegistry = (ActivityTraceRegistry) target;
                Activity activity2 = (Activity) context;
                activityTraceRegistry.getClass();
                // The entry is removed before use, so each registered handler is started at most
                // once per key. An unknown key does nothing.
                String key = ActivityTraceRegistry.getKey(activity2);
                AutomaticUiTraceHandler automaticUiTraceHandler2 = (AutomaticUiTraceHandler) ((Map) activityTraceRegistry.sessions).get(key);
                ((Map) activityTraceRegistry.sessions).remove(key);
                if (automaticUiTraceHandler2 != null) {
                    automaticUiTraceHandler2.startTrace(timestamp, activity2);
                    return;
                }
                return;
            }
            default: {
                WindowInsets $insets = (WindowInsets) target;
                KeyboardVisibilityDetector this$0 = (KeyboardVisibilityDetector) context;
                x_2.m($insets, "$insets");
                x_2.m(this$0, "this$0");
                // Only a change from the stored visibility does anything; repeated insets with the
                // same IME state are ignored.
                boolean imeVisible = $insets.isVisible(WindowInsets.Type.ime());
                if (imeVisible != this$0.keyboardVisible) {
                    boolean nowVisible = !this$0.keyboardVisible;
                    this$0.keyboardVisible = nowVisible;
                    KeyboardTimer keyboardTimer = this$0.timer;
                    // Becoming visible records the current timestamp as the start of a visible
                    // period.
                    if (nowVisible) {
                        keyboardTimer.startedAt = Long.valueOf(timestamp);
                        return;
                    }
                    Long startedAt = keyboardTimer.startedAt;
                    if (startedAt != null) {
                        boolean positive = true;
                        // Time is added only for a positive start. For example, a start of 1000
                        // and a timestamp of 4000 add 3000 to `totalMicros`. A start of 0 or less
                        // adds nothing and is left in place.
                        if (startedAt.longValue() <= 0) {
                            positive = false;
                        }
                        if (positive) {
                            long elapsed = timestamp - startedAt.longValue();
                            keyboardTimer.totalMicros = elapsed + keyboardTimer.totalMicros;
                            // Clearing the start keeps the next hide from counting the same period
                            // twice.
                            keyboardTimer.startedAt = null;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
