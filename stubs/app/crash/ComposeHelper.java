// Stand-in for the shrunk or merged class app.crash.ComposeHelper: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
package app.crash;

public class ComposeHelper extends ComposeHelperPartApp {
    /** The SDK's observer of the Compose screens' lifecycle, while it observes. */
    public static handles.ShutdownHandle observerHandle;

    /** The app's version name and code, as the SDK reports it ("1.0 (1)"); null when unknown. */
    public static String getAppVersion(android.content.Context context) {
        try {
            android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName + " (" + info.getLongVersionCode() + ")";
        } catch (android.content.pm.PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    /** The device's total RAM in MB (ActivityManager's memory info); -1 when it cannot be read. */
    public static long getTotalRamMb(android.content.Context context) {
        try {
            android.app.ActivityManager activityManager = (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
            android.app.ActivityManager.MemoryInfo memoryInfo = new android.app.ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            return memoryInfo.totalMem / (1024L * 1024L);
        } catch (RuntimeException e) {
            return -1L;
        }
    }

    /** The context a new report is made in. */
    public static metadata.ReportContext createReportContext() {
        return new metadata.ReportContext();
    }

    /** The screen recording was stopped on the activity (the recording button's stop control). */
    public static void onRecordingStopped(android.app.Activity activity) {
        logging.InstabugLog.logDebug("IBG-BR", "Video recording stopped on " + activity.getClass().getSimpleName());
    }
}
