/*
 * Handles one automatic UI trace at a time. The start task fills in `currentTrace`, and the end
 * task in `UiTraceTask` type 0 finalizes it. In between, battery-level and power-save callbacks
 * arrive through the `ValueListener` methods and update that model. The constructor takes a named
 * executor and creates a loading tracker only when both loading flags allow it. `startTrace`,
 * despite its name, queues the end-of-trace job on that executor. `insertUiLoadingTrace` writes a
 * model's loading summary to `apm_ui_loading` at most once, using flag bit 2 as the "already
 * inserted" mark.
 */
package apm.uitrace;

import app.core.ClientManager;

import app.treatment.TreatmentTimeline;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Build;

import bd.CacheManagerRef;

import cd.UiTraceDbHelper;

import com.instabug.apm.util.powermanagement.a_2;
import com.instabug.apm.util.powermanagement.c_2;

import app.executor.CoreExecutor;

import gc.CacheManager;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import kc.FrameTracker;

import app.apmdb.ApmDbHandle;
import bugreport.BugReportStore;

import app.work2.DbHandleHolder;

import app.provider.DeviceInfoHelper;

import nc.AppLogger;

import database.DatabaseWrapper;
import apm.session.tasks.BridgeHandler;

import rb.ConfigStore;

import sb.TraceSummary;
import sb.UiTraceModel;

import listener.ValueListener;

import app.prefs2.LaunchLimitPolicy;

public final class AutomaticUiTraceHandler implements ValueListener {
    public final a_2 batteryLevelReceiver;
    public final c_2 powerSaveReceiver;
    /**
     * Its only use is the null check in `UiTraceStartTask` before device readings are taken.
     * Because the field is final and assigned here, that check never fails.
     */
    public final DeviceInfoHelper traceQueue = new DeviceInfoHelper(2);
    public final LaunchLimitPolicy uiTraceConfig = TreatmentTimeline.getSettingsStore();
    public final AppLogger logger = TreatmentTimeline.getTimelineState();
    public final FrameTracker frameTracker = new FrameTracker();
    public final CacheManager uiTraceDbProvider = TreatmentTimeline.getCacheManager();
    public final BridgeHandler loadingDbProvider = TreatmentTimeline.getBridge();
    /**
     * Receives the session task queued by `UiTraceStartTask` and the insert task queued by the
     * end-of-trace job.
     */
    public final ThreadPoolExecutor uiTraceExecutor = TreatmentTimeline.getExecutor("ui_trace_thread_executor");
    public final Executor executor;
    public final long timeoutMs;
    public final UiTraceDbHelper uiTraceDbHelper;
    /**
     * Set by `UiTraceStartTask` and cleared by `UiTraceTask` once insertion has been queued. While
     * it is null, the battery and power-save callbacks change nothing.
     */
    public UiTraceModel currentTrace;
    public final CacheManagerRef cacheManager;
    /**
     * Assigned only here and set to null by the end-of-trace job, so loading data is gathered for
     * at most one trace per handler.
     */
    public ClientManager loadingTracker;

    public AutomaticUiTraceHandler(long timeoutMs, a_2 batteryLevelReceiver, c_2 powerSaveModeReceiver, UiTraceDbHelper uiTraceDbHelper, CacheManagerRef cacheManager) {
        Executor namedExecutor;
        // The named executor is fetched while holding the `TreatmentTimeline` class lock, so the
        // lookup is serialized with any other code that locks that class.
        synchronized (TreatmentTimeline.class) {
            namedExecutor = CoreExecutor.getNamedExecutor("AutomaticUiTraceHandler");
        }
        this.executor = namedExecutor;
        this.batteryLevelReceiver = batteryLevelReceiver;
        this.powerSaveReceiver = powerSaveModeReceiver;
        this.timeoutMs = timeoutMs;
        this.uiTraceDbHelper = uiTraceDbHelper;
        this.cacheManager = cacheManager;
        int i = 0;
        // Both flags must hold. `UI_LOADING_ENABLED` defaults to false when the settings store is
        // missing, and `UI_LOADING_SDK_ENABLED` defaults to TRUE. A null config disables tracking,
        // so `loadingTracker` stays null.
        if (uiTraceConfig != null && (uiTraceConfig.settingsStore != null ? uiTraceConfig.settingsStore.getBoolean("UI_LOADING_ENABLED", false) : false) && (Boolean) uiTraceConfig.hangConfig.getBooleanValue(Boolean.TRUE, "UI_LOADING_SDK_ENABLED")) {
            i = 1;
        }
        if (i != 0) {
            // The first constructor argument is chosen by platform level: one kind of object on
            // API 29 and above, a `BugReportStore` below it.
            this.loadingTracker = new ClientManager(Build.VERSION.SDK_INT >= 29 ? new androidx.datastore.preferences.protobuf.h_2(29) : new BugReportStore(0, null), TreatmentTimeline.getTimelineState());
        } else {
            this.loadingTracker = null;
        }
    }

    public static void insertUiLoadingTrace(UiTraceModel uiTraceModel) {
        long rowId;
        // Requires bit 1 set and bit 2 clear. For example, flags 1 proceeds, while flags 3 returns
        // at once because the summary was already inserted.
        if ((uiTraceModel.flags & 1) == 1 && (uiTraceModel.flags & 2) != 2) {
            ConfigStore shapeCache = TreatmentTimeline.getShapeCache();
            shapeCache.getClass();
            TraceSummary traceSummary = uiTraceModel.summary;
            long traceId = uiTraceModel.id;
            // A null summary or an id of -1 leaves nothing to link the row to, so no insert is
            // tried and `insertedId` stays -1.
            boolean canInsert = traceSummary != null && traceId != -1;
            long insertedId = -1;
            if (canInsert && shapeCache.dbHandle != null) {
                ApmDbHandle apmDbHandle = (ApmDbHandle) shapeCache.dbHandle.handle;
                if (apmDbHandle != null) {
                    DatabaseWrapper openDatabase = apmDbHandle.openDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("ui_trace_id", Long.valueOf(traceId));
                    contentValues.put("duration_micro", Long.valueOf(traceSummary.durationMicros));
                    contentValues.put("start_timestamp", Long.valueOf(traceSummary.startTimestamp));
                    contentValues.put("type", traceSummary.type);
                    try {
                        rowId = openDatabase.insert("apm_ui_loading", contentValues);
                        Map map = traceSummary.extras;
                        // Extras are written only for a successful insert (`rowId` not -1) with a
                        // non-empty map, keyed to the new row id.
                        if (map != null && !map.isEmpty() && rowId != -1) {
                            DbHandleHolder.insertExtras(openDatabase, map, rowId);
                        }
                    } finally {
                        synchronized (openDatabase) {
                        }
                    }
                    insertedId = rowId;
                }
            }
            // Bit 2 is set only after a row was written, so a failed or skipped insert leaves the
            // model eligible for a later call.
            if (insertedId != -1) {
                uiTraceModel.flags = (byte) (uiTraceModel.flags | 2);
            }
        }
    }

    @Override
    public final void onBooleanValue(boolean isPowerSaveMode) {
        UiTraceModel uiTraceModel;
        // Only a true value is recorded, so once power-save mode is seen during a trace it stays
        // true; false callbacks are ignored.
        if (!isPowerSaveMode || (uiTraceModel = this.currentTrace) == null) {
            return;
        }
        uiTraceModel.powerSaveMode = isPowerSaveMode;
    }

    @Override
    public final void onIntValue(int batteryLevel) {
        UiTraceModel uiTraceModel = this.currentTrace;
        if (uiTraceModel != null) {
            int currentLevel = uiTraceModel.batteryLevel;
            // -1 means no reading yet; after that the lowest level seen is kept. Readings 80, 75,
            // 90 leave 75.
            if (currentLevel == -1) {
                uiTraceModel.batteryLevel = batteryLevel;
            } else {
                uiTraceModel.batteryLevel = Math.min(batteryLevel, currentLevel);
            }
        }
    }

    public final void startTrace(long timestamp, Activity activity) {
        // A null activity queues nothing, so no end-of-trace work runs for that call.
        if (activity == null) {
            return;
        }
        this.executor.execute(new UiTraceTask(this, activity, timestamp, 0));
    }
}
