// Stand-in for the reporting SDK's debug log (debug.DebugLog): a debug line under the crash
// reporting tag, through the SDK's log.
package debug;

import logging.InstabugLog;

public final class DebugLog {
    private DebugLog() {
    }

    public static void logDebug(String message) {
        InstabugLog.logDebug("IBG-CR", message);
    }
}
