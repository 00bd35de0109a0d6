// Stand-in for the reporting SDK's logger (logging.InstabugLog, the SDK's internal logger): writes the
// SDK's log lines, tagged by feature ("IBG-Core", "IBG-BR", ...), to android.util.Log; it also reads the ids
// of the ANRs the SDK keeps (getAnrIds).
package logging;

import android.util.Log;

public class InstabugLog extends InstabugLogPartKotlin {
    /** The tag of lines whose caller gives none. */
    public static final String DEFAULT_TAG = "IBG-Core";

    protected InstabugLog() {
    }

    /** Callers give the tag and the message in either order; a tag starts with "IBG" or names a part. */
    static boolean looksLikeTag(String text) {
        return text != null && (text.startsWith("IBG") || (text.length() <= 24 && !text.contains(" ")));
    }

    static void write(int priority, String first, String second, Throwable throwable) {
        String tag = first;
        String message = second;
        if (!looksLikeTag(first) && looksLikeTag(second)) {
            tag = second;
            message = first;
        }
        if (tag == null) {
            tag = DEFAULT_TAG;
        }
        if (throwable != null) {
            message = message + "\n" + Log.getStackTraceString(throwable);
        }
        Log.println(priority, tag, String.valueOf(message));
    }

    // Message-only forms (the tag is IBG-Core), and forms with the tag after the message.

    public static void debug(String message) {
        write(Log.DEBUG, DEFAULT_TAG, message, null);
    }

    public static void debugWithTag(String message, String tag) {
        write(Log.DEBUG, tag, message, null);
    }

    public static void d(String message) {
        debug(message);
    }

    public static void d(String message, String tag) {
        write(Log.DEBUG, tag, message, null);
    }

    public static void verbose(String message) {
        write(Log.VERBOSE, DEFAULT_TAG, message, null);
    }

    public static void v(String message) {
        verbose(message);
    }

    public static void v(String message, String tag) {
        write(Log.VERBOSE, tag, message, null);
    }

    public static void info(String message) {
        write(Log.INFO, DEFAULT_TAG, message, null);
    }

    public static void warn(String message) {
        write(Log.WARN, DEFAULT_TAG, message, null);
    }

    public static void w(String message) {
        warn(message);
    }

    public static void w(String message, String tag) {
        write(Log.WARN, tag, message, null);
    }

    public static void error(String message) {
        write(Log.ERROR, DEFAULT_TAG, message, null);
    }

    public static void logErrorMessage(String tag, String message) {
        write(Log.ERROR, tag, message, null);
    }

    public static void logMessage(String message) {
        debug(message);
    }

    public static void logInfo(String message) {
        info(message);
    }

    public static void logDetail(String tag, String message) {
        write(Log.VERBOSE, tag, message, null);
    }

    public static void logFailure(String tag, String message, Throwable throwable) {
        write(Log.ERROR, tag, message, throwable);
    }

    public static void logErrorWithCause(String tag, String message, Throwable throwable) {
        write(Log.ERROR, tag, message, throwable);
    }

    public static void reportError(String message, String tag, Throwable throwable) {
        write(Log.ERROR, tag, message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        write(Log.ERROR, DEFAULT_TAG, message, throwable);
    }

    public static void logError(String message, Throwable throwable) {
        write(Log.ERROR, DEFAULT_TAG, message, throwable);
    }

    /** An error with a level (0 the lowest), as the APM frame monitor reports it. */
    public static void logError(int level, String message, Throwable throwable) {
        write(Log.ERROR, DEFAULT_TAG, message, throwable);
    }

    /** An error with a source name, a component tag and a message. */
    public static void logError(Object source, String tag, String message, Throwable throwable) {
        write(Log.ERROR, tag, message, throwable);
    }

    /** The text of a "[Part] ..." error message as the file operations log it on failure. */
    public static String formatMessage(String message) {
        return message;
    }

    public static String errorMessage(String message) {
        return message;
    }

    public static void verbose(String tag, String message) {
        write(Log.VERBOSE, tag, message, null);
    }

    public static void logVerbose(String tag, String message) {
        verbose(tag, message);
    }

    public static void debug(String tag, String message) {
        write(Log.DEBUG, tag, message, null);
    }

    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void logMessage(String tag, String message) {
        debug(tag, message);
    }

    public static void info(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    public static void logInfo(String tag, String message) {
        info(tag, message);
    }

    public static void warn(String tag, String message) {
        write(Log.WARN, tag, message, null);
    }

    public static void logWarning(String tag, String message) {
        warn(tag, message);
    }

    public static void logWarn(String tag, String message) {
        warn(tag, message);
    }

    public static void error(String tag, String message) {
        write(Log.ERROR, tag, message, null);
    }

    public static void error(String tag, String message, Throwable throwable) {
        write(Log.ERROR, tag, message, throwable);
    }

    public static void logError(String tag, String message) {
        error(tag, message);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    public static void errorWithException(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    public static void logThrowable(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    /**
     * The callers pass the tag and the message in either order, so both strings go into the line.
     */
    public static void logException(String first, String second, Throwable throwable) {
        write(Log.ERROR, first, second, throwable);
    }

    /** The id of every ANR kept in the SDK's database (its anrs_table). */
    public static java.util.ArrayList getAnrIds() {
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        try (android.database.Cursor cursor = app.apmdb.ApmDbHandle.getInstance().openDatabase()
                .query("anrs_table", new String[]{"anr_id"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }
}
