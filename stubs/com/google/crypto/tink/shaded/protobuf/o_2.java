// Stand-in for the shrunk com.google.crypto.tink.shaded.protobuf.o_2 (protobuf's CodedOutputStream over
// an array): writes into the array; c = its limit, d = the position reached, so c - d is the space
// left.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class o_2 {
    private final byte[] buffer;
    public final int c;
    public int d;

    public o_2(byte[] buffer, int length) {
        this.buffer = buffer;
        this.c = length;
    }

    public void write(byte[] bytes, int offset, int length) throws IOException {
        if (c - d < length) {
            throw new IOException("Out of space: position " + d + ", limit " + c + ", wanted " + length);
        }
        System.arraycopy(bytes, offset, buffer, d, length);
        d += length;
    }
}
