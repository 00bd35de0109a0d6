// Stand-in for the Firebase transport's cct encoder of NetworkConnectionInfo under a made-up name: writes a
// Connection to an encoder context. The Connection stand-in holds no fields, so there is nothing to write.
package telemetry;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConnectionEncoder implements ObjectEncoder<Connection> {
    public static final ConnectionEncoder INSTANCE = new ConnectionEncoder();

    private ConnectionEncoder() {
    }

    @Override
    public void encode(Connection value, ObjectEncoderContext context) {
    }
}
