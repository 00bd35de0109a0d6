// Stand-in for the reporting SDK's service start helper (compat.ForegroundStarter): starts a service as
// a foreground service (Android 8 and later).
package compat;

import android.content.Context;
import android.content.Intent;

public final class ForegroundStarter {
    private ForegroundStarter() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
