// Stand-in for the shrunk com.google.crypto.tink.shaded.protobuf.h0 (protobuf's
// InvalidProtocolBufferException): the served exception under its shrunk name.
package com.google.crypto.tink.shaded.protobuf;

public class h0 extends InvalidProtocolBufferException {
    public h0(String description) {
        super(description);
    }
}
