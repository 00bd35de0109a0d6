// Stand-in for the Firebase transport's cct encoder of LogEvent under a made-up name: writes a
// Event to an encoder context. The Event stand-in holds no fields, so there is nothing to write.
package telemetry;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventEncoder implements ObjectEncoder<Event> {
    public static final EventEncoder INSTANCE = new EventEncoder();

    private EventEncoder() {
    }

    @Override
    public void encode(Event value, ObjectEncoderContext context) {
    }
}
