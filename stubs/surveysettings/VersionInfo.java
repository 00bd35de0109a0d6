// Stand-in for the reporting SDK's app version helper (surveysettings.VersionInfo): the app's version
// code as the package manager gives it (-1 when it cannot be read).
package surveysettings;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class VersionInfo {
    private VersionInfo() {
    }

    public static long getCurrentVersionCode() {
        Context context = app.core2.InstabugContext.application;
        if (context == null) {
            return -1L;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1L;
        }
    }
}
