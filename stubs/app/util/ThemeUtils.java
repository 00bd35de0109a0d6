// Stand-in for the reporting SDK's theme helper (app.util.ThemeUtils): reads a colour attribute of the
// context's theme.
package app.util;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The colour the context's theme gives the attribute, or 0 when the theme does not set it. */
    public static int getAttributeColor(int attr, Context context) {
        TypedValue value = new TypedValue();
        if (context == null || !context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? context.getResources().getColor(value.resourceId, context.getTheme()) : value.data;
    }
}
