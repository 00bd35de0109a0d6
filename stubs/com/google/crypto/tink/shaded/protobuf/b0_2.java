// Stand-in for the shrunk com.google.crypto.tink.shaded.protobuf.b0_2 (protobuf's GeneratedMessageLite as
// Tink uses it): a() = getSerializedSize, e(output) = writeTo, c(type) = the message a failed
// serialization reports.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public interface b0_2 extends b_2 {
    int a();

    void e(o_2 output) throws IOException;

    default String c(String target) {
        return "Serializing " + getClass().getName() + " to a " + target
                + " threw an IOException (should never happen).";
    }
}
