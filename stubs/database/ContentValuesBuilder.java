// Stand-in for the reporting SDK's row builder (database.ContentValuesBuilder): column values of a
// row to insert; each value says whether it is stored plain (true) or may be encrypted (the replay
// metadata stores all plain).
package database;

import android.content.ContentValues;

import java.util.HashSet;
import java.util.Set;

public class ContentValuesBuilder {
    public final ContentValues values = new ContentValues();
    public final Set<String> plainColumns = new HashSet<>();

    public void put(String column, Object value, boolean plain) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Long || value instanceof Integer) {
            values.put(column, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value);
        } else {
            values.put(column, value.toString());
        }
        if (plain) {
            plainColumns.add(column);
        }
    }
}
