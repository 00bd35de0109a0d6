// Stand-in for the reporting SDK's custom traces cache cache.CacheManager: the rows of the
// diagnostics_custom_traces table, with their custom_traces_attributes, in the SDK database
// (app.apmdb.ApmDbHandle, which creates both tables).
package cache;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;

import app.apmdb.ApmDbHandle;
import database.DatabaseManager;
import trace2.CustomTrace;

public final class CacheManager {
    public CacheManager() {
    }

    /** Every stored custom trace in insertion order, each with its attributes. */
    public ArrayList<CustomTrace> getAll() {
        DatabaseManager database = ApmDbHandle.getInstance().openDatabase();
        ArrayList<CustomTrace> traces = new ArrayList<>();
        Cursor cursor = database.query("diagnostics_custom_traces", null, null, null, "trace_id");
        try {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("trace_id"));
                traces.add(new CustomTrace(id,
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("start_time")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("duration")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("started_on_bg")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("ended_on_bg")) != 0,
                        attributesOf(database, id)));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return traces;
    }

    private static HashMap<String, String> attributesOf(DatabaseManager database, long traceId) {
        HashMap<String, String> attributes = new HashMap<>();
        Cursor cursor = database.query("custom_traces_attributes", new String[]{"attribute_key", "attribute_value"},
                "trace_id = ?", new String[]{String.valueOf(traceId)}, null);
        try {
            while (cursor != null && cursor.moveToNext()) {
                attributes.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return attributes;
    }
}
