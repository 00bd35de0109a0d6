// Stand-in for the reporting SDK's user event counter (stats.EventStats): how many times the current
// user logged an event, read from the SDK's user_events_logs table (0 when there is no row).
package stats;

import android.database.Cursor;

public class EventStats {
    public static int getEventOccurrences(String eventName, userdata.ApmEmptyState user) {
        String uuid = preferences.LazyContext.getUuid();
        try (Cursor cursor = app.apmdb.ApmDbHandle.getInstance().getDatabase().query("user_events_logs",
                new String[]{"event_logging_count"}, "event_identifier = ? AND uuid = ? ", new String[]{eventName, uuid}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } catch (RuntimeException e) {
            logging.InstabugLog.error("IBG-Core", "retrieve occurrences count failed", e);
            return 0;
        }
    }
}
