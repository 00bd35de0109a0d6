// Stand-in for the reporting SDK's device description (device.DeviceInfo): the device id, os, device
// model, manufacturer, SDK version, app version and the SDK's major version.
package device;

import android.os.Build;

public final class DeviceInfo {
    public final String id;
    public final String os;
    public final String device;
    public final String manufacturer;
    public final String sdkVersion;
    public final String appVersion;
    public final String sdkMajorVersion;

    public DeviceInfo(String id, String os, String device, String manufacturer, String sdkVersion, String appVersion, String sdkMajorVersion) {
        this.id = id;
        this.os = os;
        this.device = device;
        this.manufacturer = manufacturer;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.sdkMajorVersion = sdkMajorVersion;
    }

    /** This device's model, as a session row records it. */
    public static String getDevice() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
