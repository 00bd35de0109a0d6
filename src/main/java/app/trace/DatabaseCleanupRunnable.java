/*
 * Runs one of three cleanup jobs on the APM trace tables, chosen by mode. Mode 0 wipes every UI
 * trace and zeroes the session trace counters. Mode 1 drops every trace that has no UI loading
 * row. Any other mode clears the UI loading table and then drops the traces marked -1 that it had
 * protected. Database handles are fetched from TreatmentTimeline on each run, and each step is
 * skipped when its handle is null.
 */
package app.trace;

import android.content.ContentValues;

import app.treatment.TreatmentTimeline;

import app.apmcache.ConfigStore;
import app.apmdb.ApmDbHandle;
import database.DatabaseWrapper;
import app.logging.AppLogger;
import apm.session.tasks.BridgeHandler;
import app.uiloading.UiLoadingStore;
import app.uitracking.UiTraceReporter;

public final class DatabaseCleanupRunnable implements Runnable {
    public final int mode;
    public final UiTraceReporter reporter;

    public DatabaseCleanupRunnable(UiTraceReporter reporter, int mode) {
        this.mode = mode;
        this.reporter = reporter;
    }

    /**
     * Does nothing unless both the config store and its UI loading store are present, so the trace
     * delete below also depends on the loading store.
     */
    private void deleteStaleTraces() {
        // Throws NullPointerException for a null reporter before any database work.
        this.reporter.getClass();
        ConfigStore configStore = TreatmentTimeline.getShapeCache();
        if (configStore != null) {
            UiLoadingStore holder = configStore.uiLoadingStore;
            if (holder != null) {
                ApmDbHandle dbHandle = (ApmDbHandle) holder.dbHandle;
                if (dbHandle != null) {
                    DatabaseWrapper db = dbHandle.openDatabase();
                    try {
                        // Runs before the trace delete so the NOT IN subquery sees an empty
                        // apm_ui_loading, letting every trace marked -1 go. A failure here is
                        // logged and swallowed, so the trace delete still runs.
                        db.execSQL("DELETE FROM apm_ui_loading");
                    } catch (Exception ex) {
                        ((AppLogger) holder.logger).error("DB execution a sql failed: " + ex.getMessage(), ex);
                    } finally {
                        synchronized (db) {}
                    }
                }
                ApmDbHandle dbHandle2 = configStore.dbHandle;
                if (dbHandle2 != null) {
                    DatabaseWrapper db = dbHandle2.openDatabase();
                    // Not inside a try, so an SQL failure here propagates out of run().
                    db.execSQL("DELETE FROM apm_ui_traces WHERE (small_drops_duration = -1 OR large_drop_duration = -1) AND id NOT IN (SELECT ui_trace_id FROM apm_ui_loading ) ");
                    synchronized (db) {}
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    reporter.getClass();
                    // configStore may be null in this mode; the counters are still reset when
                    // it is.
                    ConfigStore configStore = TreatmentTimeline.getShapeCache();
                    BridgeHandler bridge = TreatmentTimeline.getBridge();
                    ApmDbHandle dbHandle = configStore != null ? configStore.dbHandle : null;
                    if (dbHandle != null) {
                        DatabaseWrapper db = dbHandle.openDatabase();
                        db.execSQL("DELETE FROM apm_ui_traces");
                        synchronized (db) {}
                    }
                    if (bridge != null) {
                        ApmDbHandle sessionDbHandle = TreatmentTimeline.getDatabaseManager();
                        if (sessionDbHandle != null) {
                            Object lock;
                            lock = bridge.lock;
                            // The counter reset holds bridge.lock, so it cannot interleave with
                            // other code synchronized on that lock.
                            synchronized (lock) {
                                DatabaseWrapper db = sessionDbHandle.openDatabase();
                                ContentValues values = new ContentValues();
                                values.put("ui_traces_total_count", Integer.valueOf(0));
                                values.put("ui_traces_dropped_count", Integer.valueOf(0));
                                // A null where clause updates every row of apm_session_meta_data.
                                db.update("apm_session_meta_data", values, null, null);
                                synchronized (db) {}
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    reporter.getClass();
                    ConfigStore configStore = TreatmentTimeline.getShapeCache();
                    if (configStore != null) {
                        ApmDbHandle dbHandle = configStore.dbHandle;
                        if (dbHandle != null) {
                            DatabaseWrapper db = dbHandle.openDatabase();
                            // Marking every trace -1 makes all of them candidates for the delete
                            // below. For example, traces 1, 2 and 3 with a loading row only for 2
                            // leave just trace 2.
                            db.execSQL("UPDATE apm_ui_traces SET small_drops_duration = -1, large_drop_duration = -1");
                            synchronized (db) {}
                            // Reads configStore.dbHandle again rather than reusing dbHandle.
                            ApmDbHandle dbHandle2 = configStore.dbHandle;
                            if (dbHandle2 != null) {
                                DatabaseWrapper db2 = dbHandle2.openDatabase();
                                db2.execSQL("DELETE FROM apm_ui_traces WHERE (small_drops_duration = -1 OR large_drop_duration = -1) AND id NOT IN (SELECT ui_trace_id FROM apm_ui_loading ) ");
                                synchronized (db2) {}
                            }
                        }
                    }
                    return;
                }
            default:
                // Any mode other than 0 or 1, negatives included, lands here.
                deleteStaleTraces();
                return;
        }
    }
}
