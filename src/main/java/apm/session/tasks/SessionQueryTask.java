/*
 * Runs one of four operations on execute, chosen by mIntArg. Mode 0 writes an ApmSession's fields
 * to its row, mode 1 loads the session before a given id, mode 2 finds a declared field by name
 * and makes it accessible, and any other value reads a field from an object. The two constructors
 * store their arguments into mInstance and mTarget in opposite order. Each branch casts these
 * fields to the types its mode expects, and a mismatch throws ClassCastException.
 */
package apm.session.tasks;

import android.content.ContentValues;
import android.database.Cursor;

import app.touch.SessionDbStore;
import app.log.AppLogger;
import app.treatment.TreatmentTimeline;
import app.apmdb.ApmDbHandle;
import database.DatabaseWrapper;
import apm.session.ApmSession;
import util.log.SdkLogger;
import util.reflect.ReflectiveTask;
import util.report.ErrorReporter;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;

public final class SessionQueryTask implements ReflectiveTask {
    /**
     * Holds the ApmSession in mode 0, the session id string in mode 1, the Class in mode 2 and the
     * Field in other modes.
     */
    public final Object mInstance;
    public final int mIntArg;
    /**
     * Holds the SessionDbStore in mode 0, the field name in mode 2 and the object whose field is
     * read in other modes. Mode 1 never reads it.
     */
    public final Object mTarget;

    public SessionQueryTask(AnnotatedElement element, Object obj, int i) {
        this.mIntArg = i;
        this.mInstance = element;
        this.mTarget = obj;
    }

    /**
     * Unlike the other constructor, the second argument goes into mInstance and the store into
     * mTarget.
     */
    public SessionQueryTask(SessionDbStore sessionDbStore, Object obj, int i) {
        this.mIntArg = i;
        this.mTarget = sessionDbStore;
        this.mInstance = obj;
    }

    @Override // util.reflect.ReflectiveTask
    public final Object execute() throws IllegalAccessException, NoSuchFieldException {
        int i = this.mIntArg;
        Object obj = this.mInstance;
        if (i != 0) {
            if (i == 1) {
                // Loads the most recent session started before the given session id
                ApmDbHandle dbManager = TreatmentTimeline.getDatabaseManager();
                Cursor cursor = null;
                Object previousSession = null;
                if (dbManager != null) {
                    DatabaseWrapper database = dbManager.getDatabase();
                    try {
                        // Only rows with a smaller session_id are considered, ranked by
                        // started_at. The result is therefore the latest-started earlier session,
                        // not necessarily the one with the next lower id.
                        cursor = database.rawQuery("SELECT * FROM apm_session_table where session_id < "
                                + (String) obj + " ORDER BY started_at DESC LIMIT 1");
                        // An empty result leaves previousSession null, the same value returned
                        // when the manager is missing or the query throws.
                        if (cursor != null && cursor.moveToFirst()) {
                            previousSession = SessionDbStore.readSession(cursor);
                        }
                    } catch (Exception e) {
                        SdkLogger.logError("IBG-APM", "Error while getting previous session from DB: " + e.getMessage(), e);
                        ErrorReporter.reportError(0, "Error while getting previous session from DB: " + e.getMessage(), e);
                    } finally {
                        // Closing happens in finally so the cursor is released even when reading
                        // the row fails.
                        if (cursor != null) {
                            cursor.close();
                        }
                        synchronized (database) {
                        }
                    }
                }
                return previousSession;
            }
            if (i != 2) {
                // For a static field the target is ignored. For an instance field a null mTarget
                // makes Field.get throw NullPointerException.
                return ((Field) obj).get(this.mTarget);
            }
            Field declaredField = ((Class) obj).getDeclaredField((String) this.mTarget);
            // Lets the caller read private fields through the returned Field.
            declaredField.setAccessible(true);
            return declaredField;
        }
        // Writes the session's fields back to its row
        ApmDbHandle dbManager = TreatmentTimeline.getDatabaseManager();
        if (dbManager != null) {
            SessionDbStore sessionDbStore = (SessionDbStore) this.mTarget;
            ApmSession apmSession = (ApmSession) obj;
            ContentValues values = new ContentValues();
            // The id is written and also used in the where clause, so the update keeps the row
            // keyed to the same session.
            values.put("session_id", apmSession.id);
            values.put("core_session_id", apmSession.coreSessionId);
            values.put("os", apmSession.os);
            values.put("uuid", apmSession.uuid);
            values.put("app_version", apmSession.appVersion);
            values.put("started_at", Long.valueOf(apmSession.startedAt));
            values.put("duration", Long.valueOf(apmSession.duration));
            values.put("core_session_version", apmSession.coreSessionVersion);
            values.put("termination_code", Integer.valueOf(apmSession.terminationCode));
            DatabaseWrapper database = dbManager.getDatabase();
            try {
                // On exception the error is logged through the store's logger and reported, and
                // execution falls through to return 0.
                return database.update("apm_session_table", values, "session_id = ?",
                        new String[]{apmSession.id});
            } catch (Exception e) {
                ((AppLogger) sessionDbStore.logger).logError("DB execution a sql failed: " + e.getMessage(), e);
                ErrorReporter.reportError(0, "Error while updating session: " + e.getMessage(), e);
            } finally {
                synchronized (database) {
                }
            }
        }
        // A missing database manager also yields 0, which callers cannot tell apart from a failed
        // update.
        return 0;
    }
}
