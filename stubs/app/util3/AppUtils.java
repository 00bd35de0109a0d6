// Stand-in for the merged helper class app.util3.AppUtils (reporting SDK helpers and a few app
// values under one shrunk name). Reporting members here; the time zone id is set at start.
package app.util3;

public class AppUtils {
    /** The device's time zone id, set by MainApplication at start. */
    public static volatile String timeZoneId;
}
