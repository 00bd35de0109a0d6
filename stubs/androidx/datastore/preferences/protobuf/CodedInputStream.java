// Stand-in for androidx.datastore.preferences.protobuf.CodedInputStream (DataStore's protobuf-lite runtime):
// reads values in the protobuf wire format from a stream. Malformed input fails with e0_2.
package androidx.datastore.preferences.protobuf;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class CodedInputStream {
    private final InputStream in;

    private CodedInputStream(InputStream in) {
        this.in = in;
    }

    /**
     * Reads the stream one byte at a time with no buffer of its own, so it takes no bytes beyond
     * the last value parsed; the library's stream reader fills a buffer and may read ahead.
     */
    public static CodedInputStream newInstance(InputStream in) {
        return new CodedInputStream(in);
    }

    public static CodedInputStream newInstance(byte[] bytes) {
        return new CodedInputStream(new ByteArrayInputStream(bytes));
    }

    /** The next tag, or 0 at the end of the input. */
    public int readTag() throws IOException {
        int first = in.read();
        if (first == -1) {
            return 0;
        }
        int tag = (int) readRawVarint64(first);
        if ((tag >>> 3) == 0) {
            throw new e0_2("Protocol message contained an invalid tag (zero).");
        }
        return tag;
    }

    public static int getTagFieldNumber(int tag) {
        return tag >>> 3;
    }

    public static int getTagWireType(int tag) {
        return tag & 7;
    }

    private int readByte() throws IOException {
        int b = in.read();
        if (b == -1) {
            throw new e0_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return b;
    }

    private long readRawVarint64(int first) throws IOException {
        long result = 0;
        int b = first;
        for (int shift = 0; shift < 64; shift += 7) {
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
            b = readByte();
        }
        throw new e0_2("CodedInputStream encountered a malformed varint.");
    }

    public long readRawVarint64() throws IOException {
        return readRawVarint64(readByte());
    }

    public boolean readBool() throws IOException {
        return readRawVarint64() != 0;
    }

    public int readInt32() throws IOException {
        return (int) readRawVarint64();
    }

    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    public int readRawLittleEndian32() throws IOException {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value |= readByte() << (8 * i);
        }
        return value;
    }

    public long readRawLittleEndian64() throws IOException {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= (long) readByte() << (8 * i);
        }
        return value;
    }

    public float readFloat() throws IOException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    public double readDouble() throws IOException {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    /** The bytes of a length-delimited field. */
    public byte[] readByteArray() throws IOException {
        long length = readRawVarint64();
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new e0_2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        byte[] bytes = new byte[(int) length];
        int read = 0;
        while (read < bytes.length) {
            int n = in.read(bytes, read, bytes.length - read);
            if (n == -1) {
                throw new e0_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            read += n;
        }
        return bytes;
    }

    public String readString() throws IOException {
        return new String(readByteArray(), StandardCharsets.UTF_8);
    }

    /** A reader over the bytes of an embedded message. */
    public CodedInputStream readMessageInput() throws IOException {
        // The library reads an embedded message in place by pushing a limit on the same reader;
        // this stub copies the message's bytes into a separate reader instead.
        return newInstance(readByteArray());
    }

    /** Skips the value of a field this reader does not know. */
    public void skipField(int tag) throws IOException {
        // Only these four wire types are skipped and nothing is returned; the library's skipField
        // also skips groups and returns false at a group end, where this stub throws.
        switch (getTagWireType(tag)) {
            case p_2.WIRETYPE_VARINT:
                readRawVarint64();
                break;
            case p_2.WIRETYPE_FIXED64:
                readRawLittleEndian64();
                break;
            case p_2.WIRETYPE_LENGTH_DELIMITED:
                readByteArray();
                break;
            case p_2.WIRETYPE_FIXED32:
                readRawLittleEndian32();
                break;
            default:
                throw new e0_2("Protocol message tag had invalid wire type.");
        }
    }
}
