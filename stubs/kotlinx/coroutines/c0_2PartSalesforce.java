// Link of kotlinx.coroutines.c0_2 (Salesforce members). Stand-in: see c0_2.java.
// The Salesforce Mobile SDK's SDK logger (SalesforceSDKLogger): S and C0 log an error, q0 a warning, P a debug
// line, e0() gives the logger itself.
package kotlinx.coroutines;

import logs.LogLevel;

public class c0_2PartSalesforce extends c0_2PartReporting {
    private static final ko.b_2 SDK_LOGGER = ko.b_2.a(null, "SalesforceSDK");

    public static ko.b_2 e0() {
        return SDK_LOGGER;
    }

    public static void S(String tag, String message, Throwable error) {
        SDK_LOGGER.log(LogLevel.ERROR, tag, message, error);
    }

    public static void C0(String tag, String message, Throwable error) {
        SDK_LOGGER.log(LogLevel.ERROR, tag, message, error);
    }

    public static void q0(String tag, String message, Throwable error) {
        SDK_LOGGER.log(LogLevel.WARN, tag, message, error);
    }

    public static void P(String tag, String message) {
        SDK_LOGGER.log(LogLevel.DEBUG, tag, message);
    }
}
