package logging;

import android.util.Log;

/** Sends an error line to the device log at the given level (0 = error, 1 = warning, else debug). */
public final class LogDispatcher {
    private static final String TAG = "IBG-Core";

    private LogDispatcher() {}

    public static void log(int level, String message, Throwable error) {
        if (level == 0) {
            Log.e(TAG, message, error);
        } else if (level == 1) {
            Log.w(TAG, message, error);
        } else {
            Log.d(TAG, message, error);
        }
    }
}
