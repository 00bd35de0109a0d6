// Stand-in for the shrunk com.google.crypto.tink.shaded.protobuf.l_2 (protobuf's LiteralByteString): a
// ByteString over the bytes it is given.
package com.google.crypto.tink.shaded.protobuf;

public class l_2 extends m_2 {
    private final byte[] bytes;

    public l_2(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    public static l_2 of(ByteString byteString) {
        return new l_2(byteString.toByteArray());
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte[] l() {
        return bytes.clone();
    }
}
