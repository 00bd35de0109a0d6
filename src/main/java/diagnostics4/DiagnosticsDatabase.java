/*
 * Wraps a lazily opened SQLite database for diagnostics data. Queries, raw queries and deletes are
 * wrapped as blocks and handed to runOnExecutor on one named executor. execute runs such a block
 * only when the database is open, and turns any throwable into a logged error and a null result.
 * Until openIfNeeded has run with helper set, execute finds no open database and returns null.
 */
package diagnostics4;

import android.database.sqlite.SQLiteDatabase;

import app.ui.actions.ActionLambda;

import adapters.HashCodeUtils;

import cq.h_2;
import cq.i_2;

import app.database.EncryptedCursor;

import eg.a_2;

import app.executor.CoreExecutor;

import forms.ErrorReporter;
import app.diary.forms.LazyColumnContentLambda;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import logging.CoreLog;

import oq.c_2;

import app.calnevex.SwitchLambda;

import app.provider.CrashStorage;

import app.store.DispatchingCallback;

import vl.x_2;

public final class DiagnosticsDatabase {
    public static final CrashStorage dispatchLock = new CrashStorage(14, 0);
    /**
     * Shared by all instances and read by openIfNeeded, so it must be assigned before the first
     * open.
     */
    public static DiagnosticsDbHelper helper;
    public static DiagnosticsDatabase instance;
    public SQLiteDatabase database;

    /**
     * Bit 2 of the mask drops the where clause. Where-arguments are always passed as null, so this
     * helper can only express conditions without bound arguments.
     */
    public static void deleteWithDefaults$default(DiagnosticsDatabase db, String table, String whereClause, int mask) {
        if ((mask & 2) != 0) {
            whereClause = null;
        }
        db.delete(table, whereClause, null);
    }

    // Each set bit of the mask replaces the matching argument with null.
    public static EncryptedCursor queryWithDefaults$default(DiagnosticsDatabase db, String table, String[] columns, String selection, List selectionArgs, int mask) {
        if ((mask & 2) != 0) {
            columns = null;
        }
        if ((mask & 4) != 0) {
            selection = null;
        }
        if ((mask & 8) != 0) {
            selectionArgs = null;
        }
        db.getClass();
        return (EncryptedCursor) db.runOnExecutor("DB query failed", new LazyColumnContentLambda(table, columns, selection, selectionArgs, null, null, null, null, 6));
    }

    public final int delete(String table, String whereClause, List<String> whereArgs) {
        x_2.m(table, "table");
        // A null result, which execute returns when the database is closed or the block throws, is
        // reported as 0 rows deleted.
        Integer num = (Integer) runOnExecutor("DB deletion failed", new SwitchLambda(table, whereClause, whereArgs, 6));
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    public final EncryptedCursor query(String table, String[] columns, String selection, ArrayList<String> selectionArgs) {
        // Mask 128 sets none of bits 2, 4 or 8, so columns, selection and selectionArgs are all
        // passed through unchanged.
        return queryWithDefaults$default(this, table, columns, selection, selectionArgs, 128);
    }
    public final EncryptedCursor rawQuery(String query, ArrayList<String> selectionArgs) {
        return (EncryptedCursor) runOnExecutor("DB raw query failed", new ActionLambda(26, query, selectionArgs));
    }
    /**
     * Returns whatever the executor gives back for a DispatchingCallback built from this instance,
     * the operation name and the block.
     */
    public final Object runOnExecutor(String opName, kotlin.jvm.functions.Function1 block) {
        return CoreExecutor.getExecutor("IBG-diagnostics-db-executor").execute(new DispatchingCallback(this, opName, block, 8));
    }

    public final Object execute(String opName, c_2 block) {
        Object result;
        Object obj = null;
        try {
            boolean isOpen = true;
            // The open check takes the same lock that openIfNeeded and logError hold, so it sees
            // the database field as last assigned by them.
            synchronized (this) {
                SQLiteDatabase current = this.database;
                if (current == null || !current.isOpen()) {
                    isOpen = false;
                }
            }
            if (isOpen) {
                SQLiteDatabase openDatabase = this.database;
                // If the field is null at this point, the result is null rather than a
                // NullPointerException.
                result = openDatabase != null ? block.invoke(openDatabase) : null;
            } else {
                logError(opName);
                result = null;
            }
        } catch (Throwable th) {
            // The failure is kept as a value instead of being rethrown, so the error branch below
            // can tell it apart from a normal result.
            result = a_2.E(th);
        }
        // When the block threw, the message and full stack trace go to the error reporter, and
        // then a shorter line goes through logError.
        Throwable error = i_2.a(result);
        if (error != null) {
            StringBuilder builder = HashCodeUtils.newBuilder(opName, ": ");
            builder.append(error.getMessage());
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            error.printStackTrace(printWriter);
            printWriter.flush();
            String string = stringWriter.toString();
            x_2.l(string, "sw.toString()");
            builder.append(string);
            ErrorReporter.log(0, builder.toString(), error);
            logError(opName + " due to: " + error.getMessage());
        }
        // A failure value is never handed to callers; they get null instead.
        if (!(result instanceof h_2)) {
            obj = result;
        }
        return obj;
    }

    /**
     * Picks the message by state: a warning for a missing or closed database, otherwise the given
     * text at debug level. This is how execute's failure lines are logged while the database is
     * open.
     */
    public final synchronized void logError(String opName) {
        SQLiteDatabase current = this.database;
        if (current == null) {
            CoreLog.logWarning("IBG-Core", "Attempted to do operation on an uninitialized database. Falling back silently");
        } else {
            if ((!current.isOpen() ? 1 : 0) != 0) {
                CoreLog.logWarning("IBG-Core", "Attempted to do operation on a closed database. Falling back silently");
            } else {
                CoreLog.logDebug("IBG-Core", opName);
            }
        }
    }
    /**
     * Opens a writable database only when none is open. If helper is null the field stays null,
     * and later operations fall back silently.
     */
    public final synchronized void openIfNeeded() {
        SQLiteDatabase current = this.database;
        if (current == null || (!current.isOpen())) {
            DiagnosticsDbHelper diagnosticsDbHelper = helper;
            this.database = diagnosticsDbHelper != null ? diagnosticsDbHelper.getWritableDatabase() : null;
        }
    }
}
