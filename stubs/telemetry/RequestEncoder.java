// Stand-in for the Firebase transport's cct encoder of LogRequest under a made-up name: writes a
// Request to an encoder context. The Request stand-in holds no fields, so there is nothing to write.
package telemetry;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RequestEncoder implements ObjectEncoder<Request> {
    public static final RequestEncoder INSTANCE = new RequestEncoder();

    private RequestEncoder() {
    }

    @Override
    public void encode(Request value, ObjectEncoderContext context) {
    }
}
