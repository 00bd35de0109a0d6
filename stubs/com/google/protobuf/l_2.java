// Stand-in for the shrunk com.google.protobuf.l_2 (protobuf's ByteString): immutable bytes.
package com.google.protobuf;

public class l_2 {
    private final byte[] bytes;

    public l_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
