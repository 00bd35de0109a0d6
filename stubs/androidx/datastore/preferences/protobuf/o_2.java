// Stand-in for androidx.datastore.preferences.protobuf.CodedOutputStream.OutputStreamEncoder (shrunk to o_2):
// a coded output that fills a byte buffer and hands it to an OutputStream when full or when flushed.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;
import java.io.OutputStream;

public class o_2 extends p_2 {
    private static final int MIN_BUFFER_SIZE = 20;

    private final OutputStream out;
    private final byte[] buffer;
    /** Number of bytes waiting in the buffer. */
    public int h;

    public o_2(OutputStream out, int bufferSize) {
        if (out == null) {
            throw new NullPointerException("out");
        }
        this.out = out;
        this.buffer = new byte[Math.max(bufferSize, MIN_BUFFER_SIZE)];
    }

    @Override
    protected void writeRawByte(int b) throws IOException {
        if (h == buffer.length) {
            e0();
        }
        buffer[h++] = (byte) b;
    }

    /** Writes the buffered bytes to the stream and empties the buffer (doFlush). */
    public void e0() throws IOException {
        out.write(buffer, 0, h);
        h = 0;
    }
}
