// Stand-in for the shrunk com.google.protobuf.p1_2 (protobuf's MessageLite): a message with its
// serialized size.
package com.google.protobuf;

public interface p1_2 {
    int getSerializedSize();
}
