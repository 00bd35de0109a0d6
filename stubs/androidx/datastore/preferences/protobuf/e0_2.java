// Stand-in for androidx.datastore.preferences.protobuf.InvalidProtocolBufferException (shrunk to e0_2):
// the input is not a well-formed protobuf message.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public class e0_2 extends IOException {
    public e0_2(String message) {
        super(message);
    }
}
