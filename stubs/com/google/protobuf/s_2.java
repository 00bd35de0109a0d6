// Stand-in for the shrunk com.google.protobuf.s_2 (protobuf's CodedOutputStream): writes fields in the
// protobuf wire format to a stream. q is the field writer wrapped around it (nested messages are
// written through it). c0 = writeTag, d0 = writeUInt32, f0 = writeUInt64, W = writeInt32, S =
// writeFixed32, U = writeFixed64, O = writeBool, Q = writeBytes, Y = writeMessage.
package com.google.protobuf;

import java.io.IOException;
import java.io.OutputStream;

public class s_2 {
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_FIXED64 = 1;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private static final int WIRETYPE_FIXED32 = 5;

    private final OutputStream out;
    public Object q;

    public s_2(OutputStream out) {
        this.out = out;
    }

    public void c0(int fieldNumber, int wireType) throws IOException {
        writeVarint((fieldNumber << 3) | wireType);
    }

    public void d0(int fieldNumber, int value) throws IOException {
        c0(fieldNumber, WIRETYPE_VARINT);
        writeVarint(value & 0xFFFFFFFFL);
    }

    public void f0(int fieldNumber, long value) throws IOException {
        c0(fieldNumber, WIRETYPE_VARINT);
        writeVarint(value);
    }

    public void W(int fieldNumber, int value) throws IOException {
        c0(fieldNumber, WIRETYPE_VARINT);
        // Negative int32 values are sign-extended to ten bytes, as protobuf does.
        writeVarint(value);
    }

    public void S(int fieldNumber, int value) throws IOException {
        c0(fieldNumber, WIRETYPE_FIXED32);
        for (int i = 0; i < 4; i++) {
            out.write((value >>> (8 * i)) & 0xFF);
        }
    }

    public void U(int fieldNumber, long value) throws IOException {
        c0(fieldNumber, WIRETYPE_FIXED64);
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    public void O(int fieldNumber, boolean value) throws IOException {
        c0(fieldNumber, WIRETYPE_VARINT);
        out.write(value ? 1 : 0);
    }

    public void Q(int fieldNumber, l_2 value) throws IOException {
        c0(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeVarint(value.size());
        out.write(value.toByteArray());
    }

    public void Y(int fieldNumber, p1_2 message, b2_2 schema) throws IOException {
        c0(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeVarint(message.getSerializedSize());
        schema.i(message, q);
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
