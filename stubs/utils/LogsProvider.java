// Stand-in for the reporting SDK's app-logs provider (utils.LogsProvider): the app's log lines a report
// carries. The SDK's log store is not in the tree and the app logs nothing through the SDK, so there
// are none to give: null.
package utils;

public final class LogsProvider {
    private LogsProvider() {
    }

    public static String getLogs() {
        return null;
    }
}
