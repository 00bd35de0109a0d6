// Stand-in for the Firebase transport's cct encoder of BatchedLogRequest under a made-up name: writes a
// Batch to an encoder context. The Batch stand-in holds no fields, so there is nothing to write.
package telemetry;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BatchEncoder implements ObjectEncoder<Batch> {
    public static final BatchEncoder INSTANCE = new BatchEncoder();

    private BatchEncoder() {
    }

    @Override
    public void encode(Batch value, ObjectEncoderContext context) {
    }
}
