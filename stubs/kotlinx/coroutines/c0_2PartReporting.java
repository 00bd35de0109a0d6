// Link of kotlinx.coroutines.c0_2 (Reporting members). Stand-in: see c0_2.java.
// The reporting SDK's custom texts: k0 gives the app's text for a key or the SDK's own, j0 the same
// with the SDK's own text read from a string resource; R the text of a cursor's column by name.
package kotlinx.coroutines;

import android.content.Context;
import android.database.Cursor;

import app.core2.CacheKey;

public class c0_2PartReporting extends c0_2PartUi {

    public static String k0(CacheKey key, String defaultText) {
        String custom = key == null ? null : key.customText();
        return custom != null ? custom : defaultText;
    }

    public static String j0(Context context, CacheKey key, int defaultTextRes) {
        String custom = key == null ? null : key.customText();
        if (custom != null) {
            return custom;
        }
        return context == null ? null : context.getString(defaultTextRes);
    }

    public static String R(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
