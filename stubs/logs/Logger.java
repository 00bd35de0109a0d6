// Stand-in for the Salesforce Mobile SDK's SalesforceLogger under the made-up name logs.Logger (its other
// names: ko.b_2, and SmartStoreLogger / AppLogger where Kotlin callers import it so): the logger of one SDK
// component (MobileSync, SmartStore ...), writing its lines to the Android log under "component/tag".
package logs;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Logger {
    private static final Map<String, Logger> LOGGERS = new HashMap<>();

    private final String component;

    protected Logger(String component) {
        this.component = component;
    }

    /** The logger of this component. */
    public static synchronized Logger getLogger(Context context, String component) {
        Logger logger = LOGGERS.get(component);
        if (logger == null) {
            logger = new Logger(component);
            LOGGERS.put(component, logger);
        }
        return logger;
    }

    /** The logger of this component (the SmartStore logger's name for getLogger). */
    public static Logger create(Context context, String component) {
        return getLogger(context, component);
    }

    public void log(LogLevel level, String tag, String message) {
        log(level, tag, message, null);
    }

    public void log(LogLevel level, String tag, String message, Throwable error) {
        if (level == LogLevel.OFF) {
            return;
        }
        String text = message != null ? message : "";
        if (error != null) {
            text += "\n" + Log.getStackTraceString(error);
        }
        Log.println(level.priority, component + "/" + tag, text);
    }
}
