// Stand-in for the Salesforce Mobile SDK's SmartStoreLogger under the made-up name app.database.DatabaseLog:
// the SmartStore component's logger (see logs.Logger).
package app.database;

import logs.LogLevel;
import logs.Logger;

public final class DatabaseLog {
    private static final Logger LOGGER = Logger.getLogger(null, "SmartStore");

    private DatabaseLog() {
    }

    public static Logger logger() {
        return LOGGER;
    }

    public static void logError(String tag, String message, Throwable error) {
        LOGGER.log(LogLevel.ERROR, tag, message, error);
    }
}
