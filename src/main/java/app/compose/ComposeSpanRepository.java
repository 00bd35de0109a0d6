/*
 * Reads the Compose span rows stored for one session from the apm_compose_spans table, using the
 * database handle and cursor parser held by the injected ApmEvent. Any throwable from opening the
 * database, querying or parsing is wrapped as a failure result and reported through that same
 * ApmEvent. The caller then gets an empty list instead of an exception.
 */
package app.compose;

import android.database.Cursor;

import kotlin.Result.Failure;
import result.Result;

import collections.EmptyList;

import app.work2.ApmEvent;

import apm.session.tasks.BridgeHandler;

import kotlin.jvm.internal.Intrinsics;

import compose.trace.ComposeTraceConfig;

import logging.AppLogger;

import database.SalesforceActivityDelegate;

import app.apmdb.ApmDbHandle;
import kotlin.ResultKt;

import app.db.mapper.CursorListParser;

import java.util.List;

public final class ComposeSpanRepository {
    public final ApmEvent database;
    public final BridgeHandler errorHandler;

    public ComposeSpanRepository(ApmEvent apmEvent, BridgeHandler bridgeHandler, ComposeTraceConfig composeTraceConfig, AppLogger appLogger) {
        this.database = apmEvent;
        this.errorHandler = bridgeHandler;
    }

    public final List getComposeSpans(String sessionId) {
        Object spans;
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        ApmEvent apmEvent = this.database;
        apmEvent.getClass();
        try {
            SalesforceActivityDelegate databaseManager = ((ApmDbHandle) apmEvent.dbHandle).openDatabase();
            Intrinsics.checkNotNullExpressionValue(databaseManager, "databaseManager.openDatabase()");
            // Passing null for the columns selects every column; the session id is bound to the
            // placeholder rather than spliced into the SQL.
            Cursor cursorQuery = databaseManager.query("apm_compose_spans", null, "session_id = ?", new String[]{sessionId}, null);
            try {
                spans = ((CursorListParser) apmEvent.cursorParser).parse(cursorQuery);
            } finally {
                // The cursor is closed even when parsing throws, and the exception then reaches
                // the outer catch.
                if (cursorQuery != null) {
                    cursorQuery.close();
                }
            }
        } catch (Throwable throwable) {
            spans = ResultKt.createFailure(throwable);
        }
        Throwable error = Result.exceptionOrNull(spans);
        if (error != null) {
            apmEvent.reportError(error);
        }
        // A parse that succeeded but returned null also ends up as the empty list.
        List list = (List) (spans instanceof Failure ? null : spans);
        return list == null ? EmptyList.EMPTY : list;
    }
}
