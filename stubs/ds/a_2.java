// Stand-in for the shrunk ds.a_2 (the SLF4J-style logger the Rollbar SDK logs through), written to
// android.util.Log. Messages take "{}" placeholders as SLF4J does.
package ds;

import android.util.Log;

public final class a_2 {
    private final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    /** Logs an error; a throwable argument is logged with its stack trace. */
    public void b(String format, Object arg) {
        if (arg instanceof Throwable) {
            Log.e(tag, format(format, arg), (Throwable) arg);
        } else {
            Log.e(tag, format(format, arg));
        }
    }

    /** Logs an informational message. */
    public void e(String message) {
        Log.i(tag, message);
    }

    private static String format(String format, Object arg) {
        int at = format.indexOf("{}");
        return at < 0 ? format : format.substring(0, at) + arg + format.substring(at + 2);
    }
}
