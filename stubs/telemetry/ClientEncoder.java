// Stand-in for the Firebase transport's cct encoder of ClientInfo under a made-up name: writes a
// Client to an encoder context. The Client stand-in holds no fields, so there is nothing to write.
package telemetry;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClientEncoder implements ObjectEncoder<Client> {
    public static final ClientEncoder INSTANCE = new ClientEncoder();

    private ClientEncoder() {
    }

    @Override
    public void encode(Client value, ObjectEncoderContext context) {
    }
}
