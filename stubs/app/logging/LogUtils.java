// Stand-in for the reporting SDK's transport log helpers (app.logging.LogUtils): the log tag of a
// component and a warning with its format arguments.
package app.logging;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static String formatTag(String component) {
        String tag = "TRuntime." + component;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void warn(String component, String format, int argument) {
        Log.w(formatTag(component), String.format(format, argument));
    }
}
