// Stand-in for the reporting SDK's device properties (hardware.DeviceProperties): the device model and
// whether it is an emulator.
package hardware;

import android.os.Build;

public final class DeviceProperties {
    private DeviceProperties() {
    }

    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }
}
