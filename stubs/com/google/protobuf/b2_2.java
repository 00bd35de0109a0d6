// Stand-in for the shrunk com.google.protobuf.b2_2 (protobuf's Schema): i(message, writer) = writeTo:
// writes the message's fields through the writer.
package com.google.protobuf;

import java.io.IOException;

public interface b2_2 {
    void i(Object message, Object writer) throws IOException;
}
