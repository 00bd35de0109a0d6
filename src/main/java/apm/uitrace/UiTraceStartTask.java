/*
 * Begins an automatic UI trace on behalf of an `AutomaticUiTraceHandler`. It adds the handler as a
 * listener on the battery-level and power-save receivers, registering each receiver only when it
 * has no listeners yet. It then builds a new `UiTraceModel` seeded with device readings, screen
 * data, the timeout and the start time, and publishes it as the handler's `currentTrace`. Next it
 * queues a session task with the current session id on the handler's trace executor. If UI hang
 * tracking is enabled it also starts the frame tracker, which the end task in `UiTraceTask` later
 * stops and reads.
 */
package apm.uitrace;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.PowerManager;

import androidx.appcompat.app.n0_2;
import androidx.emoji2.text.y_2;

import com.instabug.apm.util.powermanagement.a_2;
import com.instabug.apm.util.powermanagement.c_2;

import gc.CacheManagerImpl;

import prefs.ApmStore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kc.FrameTracker;

import nc.AppLogger;

import sb.ApmSession;
import sb.UiTraceModel;

import app.lantevo.FrameDropMonitor;

import app.crash.ComposeHelper;

import app.prefs2.LaunchLimitPolicy;

public final class UiTraceStartTask implements Runnable {
    public final AutomaticUiTraceHandler handler;
    public final Activity activity;
    public final String screenName;
    public final String screenId;
    /**
     * Given in milliseconds and stored on the model in microseconds.
     */
    public final long timeoutMs;
    /**
     * Stored as the model's `sessionStartTime`. The end task subtracts it from a nanosecond
     * timestamp, so it must be in nanoseconds on that same clock.
     */
    public final long sessionStartTime;

    public UiTraceStartTask(AutomaticUiTraceHandler handler, Activity activity, String screenName, String screenId, long timeoutMs, long sessionStartTime) {
        this.handler = handler;
        this.activity = activity;
        this.screenName = screenName;
        this.screenId = screenId;
        this.timeoutMs = timeoutMs;
        this.sessionStartTime = sessionStartTime;
    }

    @Override
    public final void run() {
        AutomaticUiTraceHandler handler = this.handler;
        Activity activity = this.activity;
        String screenName = this.screenName;
        String screenId = this.screenId;
        long timeoutMs = this.timeoutMs;
        long sessionStartTime = this.sessionStartTime;
        if (activity != null) {
            a_2 batteryLevelReceiver = handler.batteryLevelReceiver;
            // Locking the receiver makes the size check, the registration and the add one step for
            // threads locking the same object. Registering only when `b` is empty keeps a single
            // `BATTERY_CHANGED` registration shared by all listening handlers.
            synchronized (batteryLevelReceiver) {
                try {
                    if (batteryLevelReceiver.b.size() <= 0) {
                        batteryLevelReceiver.c.registerReceiver(batteryLevelReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                        AppLogger logger = batteryLevelReceiver.a;
                        logger.getClass();
                        AppLogger.logMessage("batteryLevelReceiver registered on " + AutomaticUiTraceHandler.class.getSimpleName());
                    } else {
                        AppLogger logger = batteryLevelReceiver.a;
                        logger.getClass();
                        AppLogger.logMessage("BatteryLevelChangeBroadcast is already registered. Skipping re-registering");
                    }
                    // The handler is added whether or not registration was needed. If
                    // `registerReceiver` throws, the add is skipped and this handler gets no
                    // battery callbacks for the trace.
                    batteryLevelReceiver.b.add(handler);
                } catch (Exception e) {
                    AppLogger logger = batteryLevelReceiver.a;
                    logger.getClass();
                    AppLogger.logMessage("Error: " + e.getMessage() + "While registering battery level receiver");
                }
            }
        }
        // With no activity, neither receiver is touched.
        if (activity == null) {
            handler.getClass();
        } else {
            c_2 powerSaveModeReceiver = handler.powerSaveReceiver;
            synchronized (powerSaveModeReceiver) {
                try {
                    // Same pattern as above for `POWER_SAVE_MODE_CHANGED`: register once for the
                    // first listener, then add this handler.
                    if (powerSaveModeReceiver.b.size() <= 0) {
                        powerSaveModeReceiver.c.registerReceiver(powerSaveModeReceiver, new IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED"));
                        AppLogger logger = powerSaveModeReceiver.a;
                        logger.getClass();
                        AppLogger.logMessage("PowerSaveModeReceiver registered on " + AutomaticUiTraceHandler.class.getSimpleName());
                    } else {
                        AppLogger logger = powerSaveModeReceiver.a;
                        logger.getClass();
                        AppLogger.logMessage("PowerSaveModeBroadcast is already registered. Skipping re-registering");
                    }
                    powerSaveModeReceiver.b.add(handler);
                } catch (Exception e2) {
                    AppLogger logger = powerSaveModeReceiver.a;
                    logger.getClass();
                    AppLogger.logMessage("Error: " + e2.getMessage() + "While registering power saver mode receiver");
                }
            }
        }
        UiTraceModel uiTraceModel = new UiTraceModel();
        // `traceQueue` is always non-null, so only a missing activity skips these readings. The
        // model then keeps its default values for them.
        if (activity != null && handler.traceQueue != null) {
            uiTraceModel.batteryLevel = ComposeHelper.getBatteryLevel(activity);
            PowerManager powerManager = (PowerManager) activity.getSystemService("power");
            // A missing `PowerManager` counts as power-save mode off.
            uiTraceModel.powerSaveMode = powerManager != null && powerManager.isPowerSaveMode();
            // The Android configuration value 2 is landscape; any other value, including
            // undefined, is recorded as portrait.
            uiTraceModel.orientation = (activity.getResources().getConfiguration().orientation == 2) ? "landscape" : "portrait";
        }
        uiTraceModel.screenName = screenName;
        uiTraceModel.screenId = screenId;
        // For example, a 5000 ms timeout becomes 5,000,000 microseconds.
        uiTraceModel.timeoutMicros = TimeUnit.MILLISECONDS.toMicros(timeoutMs);
        uiTraceModel.sessionStartTime = sessionStartTime;
        // From here on, the receiver callbacks registered above update this model. Callbacks that
        // arrived earlier went to whatever `currentTrace` held before.
        handler.currentTrace = uiTraceModel;
        ApmSession currentSession = ((CacheManagerImpl) handler.uiTraceDbProvider).getCurrentSession();
        // With no current session, the task is built with a null session id.
        String sessionId = currentSession != null ? currentSession.sessionId : null;
        n0_2 sessionTask = new n0_2(21, handler, sessionId);
        ThreadPoolExecutor threadPoolExecutor = handler.uiTraceExecutor;
        threadPoolExecutor.execute(sessionTask);
        LaunchLimitPolicy launchLimitPolicy = handler.uiTraceConfig;
        // Needs `UI_TRACE_ENABLED` in settings (default false) and `UI_HANG_SDK_ENABLED` in the
        // hang config (default TRUE). A null hang config also counts as enabled.
        boolean uiHangSdkEnabled = launchLimitPolicy != null && (launchLimitPolicy.settingsStore != null ? launchLimitPolicy.settingsStore.getBoolean("UI_TRACE_ENABLED", false) : false) && (launchLimitPolicy.hangConfig != null ? (Boolean) launchLimitPolicy.hangConfig.getBooleanValue(Boolean.TRUE, "UI_HANG_SDK_ENABLED") : true);
        if (uiHangSdkEnabled) {
            FrameTracker frameTracker = handler.frameTracker;
            // An already active tracker is left alone. This avoids posting a second frame callback
            // or resetting the threshold and record mid-trace.
            if (frameTracker != null && !frameTracker.active) {
                ApmStore apmStore = frameTracker.config.store;
                // The threshold defaults to 250000 when the config has no store.
                frameTracker.largeDropThreshold = apmStore != null ? apmStore.getFloat("UI_TRACE_LARGE_DROP_THRESHOLD", 250000.0f) : 250000.0f;
                frameTracker.active = true;
                // A fresh record per trace; the end task copies its `a` and `b` values into the
                // model's hang and frame-drop durations.
                frameTracker.hangRecord = new y_2();
                FrameDropMonitor frameDropMonitor = frameTracker.monitor;
                // The last frame time is reset to -1 before the callback is posted, so no frame
                // time from an earlier run carries into this one.
                frameDropMonitor.lastFrameNanos = -1L;
                frameDropMonitor.choreographer.postFrameCallback(frameDropMonitor);
            }
        }
        // Logs the activity's simple class name, not the `screenName` stored on the model.
        handler.logger.logInfo("Started Auto UI Trace for screen with name \"" + activity.getClass().getSimpleName() + "\".");
    }
}
