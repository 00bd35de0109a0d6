// Stand-in for the shrunk com.google.crypto.tink.shaded.protobuf.m_2 (protobuf's ByteString): immutable
// bytes; l() = toByteArray. toByteString() gives the served ByteString with the same bytes.
package com.google.crypto.tink.shaded.protobuf;

import java.util.Arrays;

public abstract class m_2 {
    public abstract int size();

    public abstract byte[] l();

    public ByteString toByteString() {
        return ByteString.copyFrom(l());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof m_2 && Arrays.equals(l(), ((m_2) o).l());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(l());
    }
}
