// Stand-in for the reporting SDK's theme helper (util.ThemeUtils): the colour a theme attribute of
// the context's theme holds (0 when the theme has none).
package util;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static int resolveColor(int attribute, Context context) {
        return resolveThemeColor(context, attribute);
    }

    public static int resolveThemeColor(Context context, int attribute) {
        TypedValue value = new TypedValue();
        if (context == null || !context.getTheme().resolveAttribute(attribute, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
