// Stand-in for the reporting SDK's device-state helpers (diagnostics2.DateParser, a merged class): whether
// the app runs in the background, from the importance the system gives this process.
package diagnostics2;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class DateParser {
    private DateParser() {
    }

    /** True when no process of this app runs in the foreground (or the system tells nothing of them). */
    public static boolean isAppRunningInBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes =
                manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(context.getPackageName())) {
                return false;
            }
        }
        return true;
    }

    /** A date the server wrote ("yyyy-MM-dd'T'HH:mm:ss" or "yyyy-MM-dd", UTC); null when it is neither. */
    public static java.util.Date parseDate(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"}) {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(pattern, java.util.Locale.US);
            format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (java.text.ParseException e) {
                // the next pattern
            }
        }
        return null;
    }
}
