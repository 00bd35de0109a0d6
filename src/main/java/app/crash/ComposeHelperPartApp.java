// The app's own members of app.crash.ComposeHelper.
package app.crash;

public class ComposeHelperPartApp extends ComposeHelperPartAndroidx {
    /** The report level the login screen sets for the session that follows. */
    public static int reportLevel;

    public static void setReportLevel(int level) {
        reportLevel = level;
    }
}
