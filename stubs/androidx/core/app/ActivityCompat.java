// Stand-in for androidx.core.app.ActivityCompat (AndroidX core).
package androidx.core.app;

import android.app.Activity;
import androidx.core.content.ContextCompat;

public class ActivityCompat extends ContextCompat {
    protected ActivityCompat() {
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        // Asks the activity on every API level, unlike AndroidX, which gives false below API 23.
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
