// Stand-in for the Firebase transport's cct encoder of AndroidClientInfo under a made-up name: writes a
// Device to an encoder context. The Device stand-in holds no fields, so there is nothing to write.
package telemetry;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DeviceEncoder implements ObjectEncoder<Device> {
    public static final DeviceEncoder INSTANCE = new DeviceEncoder();

    private DeviceEncoder() {
    }

    @Override
    public void encode(Device value, ObjectEncoderContext context) {
    }
}
