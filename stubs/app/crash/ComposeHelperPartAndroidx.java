// Link of app.crash.ComposeHelper (Androidx members). Stand-in: see ComposeHelper.java.
// Androidx members: Room's CursorUtil.getColumnIndexOrThrow (getColumnIndex) and DrawableCompat.setTint (tint).
package app.crash;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import java.util.Arrays;

public class ComposeHelperPartAndroidx {
    /** The index of a column, also found under its back-quoted name; fails when there is none. */
    public static int getColumnIndex(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: "
                    + Arrays.toString(cursor.getColumnNames()));
        }
        return index;
    }

    /** setTint. */
    public static void tint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
