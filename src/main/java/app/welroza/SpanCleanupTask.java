/*
 * Runs one of two jobs on a WelroZa, chosen by the action code. Code 0 re-checks whether compose
 * tracing is active: if it is, the span listener is registered; if not, the listener is
 * unregistered, every stored compose span is deleted and the session's compose span counters are
 * zeroed. Any other code only registers the listener.
 */
package app.welroza;

import android.content.ContentValues;

import apm.session.tasks.BridgeHandler;
import app.compose.ComposeSpanRepository;
import app.apmdb.ApmDbHandle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.base.Outcome;
import app.spanevents.SpanListenerRegistry;
import database.DatabaseWrapper;
import app.treatment.TreatmentTimeline;
import app.util2.TreatmentFormatter;
import app.work2.ApmEvent;
import compose.trace.ComposeTraceConfig;

import java.util.Collection;

public final class SpanCleanupTask implements Runnable {

    public final int action;

    public final WelroZa cache;

    public SpanCleanupTask(WelroZa welroZa, int i) {
        this.action = i;
        this.cache = welroZa;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                WelroZa welroZa = this.cache;
                Intrinsics.checkNotNullParameter(welroZa, "this$0");
                if (((ComposeTraceConfig) welroZa.config).isComposeTraceActive()) {
                    welroZa.registerListener();
                    return;
                }
                // Tracing is off: detach the listener, clear stored spans and reset the session counters
                synchronized (welroZa) {
                    TreatmentFormatter telemetryTimelineListener = welroZa.listener;
                    if (telemetryTimelineListener != null) {
                        Collection listeners = SpanListenerRegistry.listeners;
                        Intrinsics.checkNotNullExpressionValue(listeners, "listeners");
                        listeners.remove(telemetryTimelineListener);
                        welroZa.listener = null;
                    }
                }
                ComposeSpanRepository composeSpanRepository = welroZa.store;
                ApmEvent apmEvent = composeSpanRepository.database;
                Object result;
                try {
                    // A null where clause deletes every row; any failure, opening the database
                    // included, is captured and passed to handleError instead of being thrown.
                    DatabaseWrapper sQLiteDatabase = ((ApmDbHandle) apmEvent.databaseManager).openDatabase();
                    Intrinsics.checkNotNullExpressionValue(sQLiteDatabase, "databaseManager.openDatabase()");
                    result = sQLiteDatabase.delete("apm_compose_spans", null, null);
                } catch (Throwable t) {
                    result = ResultKt.createFailure(t);
                }
                Throwable error = Outcome.exceptionOrNull(result);
                if (error != null) {
                    apmEvent.handleError(error);
                }
                BridgeHandler bridgeHandler = composeSpanRepository.errorHandler;
                ApmDbHandle databaseManager = TreatmentTimeline.getDatabaseManager();
                // With no database manager the counter reset is skipped; otherwise it runs under
                // the error handler's lock and, unlike the delete, any exception propagates out of
                // run.
                if (databaseManager != null) {
                    synchronized (bridgeHandler.lock) {
                        DatabaseWrapper writableDatabase = databaseManager.openDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("compose_spans_total_count", 0);
                        contentValues.put("compose_spans_dropped_count", 0);
                        // The null where clause zeroes both counters in every row of the session
                        // metadata table.
                        writableDatabase.update("apm_session_meta_data", contentValues, null, null);
                    }
                }
                return;
            default:
                // Reached for any action other than 0; registerListener itself still checks the
                // config and whether a listener already exists.
                WelroZa registeringCache = this.cache;
                Intrinsics.checkNotNullParameter(registeringCache, "this$0");
                registeringCache.registerListener();
                return;
        }
    }
}
