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
}
