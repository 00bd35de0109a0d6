// Stand-in for the Salesforce Mobile SDK's SalesforceLogger.Level under the made-up name logs.LogLevel: how
// much a log line matters.
package logs;

import android.util.Log;

public enum LogLevel {
    OFF(Log.ASSERT + 1),
    ERROR(Log.ERROR),
    WARN(Log.WARN),
    INFO(Log.INFO),
    DEBUG(Log.DEBUG),
    VERBOSE(Log.VERBOSE);

    /** The android.util.Log priority of the level. */
    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
