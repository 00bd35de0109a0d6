// Stand-in for the reporting SDK's session incidents store (reporting, family 6): the session_incident table.
package app.incidents;

import android.database.Cursor;

import app.database.MediaUtils;
import app.database.SqlStore;
import app.model.IncidentType;
import logging.InstabugLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The session incidents' store: the rows of the SDK database's session_incident table (id,
 * session_id, incident_id, incident_type as the type's name, validation_status).
 */
public final class ApplicationDetails {

    /** The stored incidents of the given sessions; an empty list when none is stored or the read fails. */
    public static List getIncidents(List sessionIds) {
        ArrayList incidents = new ArrayList();
        if (sessionIds == null || sessionIds.isEmpty()) {
            return incidents;
        }
        String where = "session_id IN " + MediaUtils.joinParenthesized(sessionIds);
        try (Cursor cursor = SqlStore.getInstance().query("session_incident", null, where,
                MediaUtils.wrapAsItems(sessionIds), null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String type = cursor.getString(cursor.getColumnIndexOrThrow("incident_type"));
                incidents.add(new SessionIncident(
                        cursor.getString(cursor.getColumnIndexOrThrow("session_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("incident_id")),
                        IncidentType.valueOf(type),
                        cursor.getInt(cursor.getColumnIndexOrThrow("validation_status")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("id"))));
            }
        } catch (RuntimeException e) {
            InstabugLog.logError("IBG-CR", "Failed to read incidents by sessions ids", e);
        }
        return incidents;
    }

    /** The value a store call gave, or, when it failed, fallback after logging message with the failure. */
    public static Object handleResult(Object result, String message, Object fallback) {
        Throwable failure = cq.i_2.a(result);
        if (failure == null) {
            return result;
        }
        InstabugLog.logError("IBG-CR", message, failure);
        return fallback;
    }
}
