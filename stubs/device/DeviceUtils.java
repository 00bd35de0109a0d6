// Stand-in for the reporting SDK's device checks (device.DeviceUtils): whether the device is low on
// memory, when a report leaves its heavy parts (the user events) out. Same check as
// app.util.ActivityUtils.isSafeContext.
package device;

import android.app.ActivityManager;
import android.content.Context;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isSupported(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.lowMemory;
    }
}
