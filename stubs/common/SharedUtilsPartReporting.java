// Link of common.SharedUtils (Reporting members). Stand-in: see SharedUtils.java.
// Reporting members: deleting a file the SDK saved (by its uri) and a crash's files (its callers
// of createFailure call kotlin.ResultKt).
package common;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class SharedUtilsPartReporting {
    public static void deleteUri(Uri uri) {
        String path = uri == null ? null : uri.getPath();
        if (path != null && !new File(path).delete()) {
            logging.InstabugLog.warn("IBG-CR", "Could not delete " + path);
        }
    }

    public static void deleteCrashFiles(crash.CrashReport report) {
        Context context = app.core2.Instabug.getContext();
        if (context != null && report != null) {
            app.util3.AppUtils.deleteRecursively(report.getDirectory(context));
        }
    }
}
