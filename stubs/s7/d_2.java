// Stand-in for the shrunk s7.d_2 (Glide's GifHeaderParser): reads a GIF's header and counts its
// frames. a = the block buffer, b = the data (little-endian, from its start), c = the header being
// filled, d = the size of the block last read; b() parses and returns the header.
package s7;

import com.bumptech.glide.gifdecoder.GifDecoder;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class d_2 {
    public final byte[] a = new byte[256];
    public ByteBuffer b;
    public c_2 c;
    public int d;

    public c_2 b() {
        if (b == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        }
        if (c.b != GifDecoder.STATUS_OK) {
            return c;
        }
        try {
            readHeader();
            if (c.b == GifDecoder.STATUS_OK) {
                readContents();
                if (c.c < 0) {
                    c.b = GifDecoder.STATUS_FORMAT_ERROR;
                }
            }
        } catch (BufferUnderflowException e) {
            c.b = GifDecoder.STATUS_FORMAT_ERROR;
        }
        return c;
    }

    private void readHeader() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            id.append((char) read());
        }
        if (!id.toString().startsWith("GIF")) {
            c.b = GifDecoder.STATUS_FORMAT_ERROR;
            return;
        }
        c.f = readShort();
        c.g = readShort();
        int packed = read();
        c.h = (packed & 0x80) != 0;
        int globalTableSize = 2 << (packed & 7);
        read(); // background color index
        read(); // pixel aspect ratio
        if (c.h) {
            skipBytes(3 * globalTableSize);
        }
    }

    private void readContents() {
        while (c.b == GifDecoder.STATUS_OK) {
            int code = read();
            switch (code) {
                case 0x2C: // image descriptor
                    c.c++;
                    skipBytes(8); // position and size
                    int packed = read();
                    if ((packed & 0x80) != 0) {
                        skipBytes(3 * (2 << (packed & 7)));
                    }
                    read(); // LZW minimum code size
                    skipBlocks();
                    break;
                case 0x21: // extension
                    read(); // label
                    skipBlocks();
                    break;
                case 0x3B: // trailer
                    return;
                default:
                    c.b = GifDecoder.STATUS_FORMAT_ERROR;
                    return;
            }
        }
    }

    private void skipBlocks() {
        do {
            d = read();
            if (d > 0) {
                b.get(a, 0, d);
            }
        } while (d > 0);
    }

    private void skipBytes(int count) {
        b.position(Math.min(b.position() + count, b.limit()));
    }

    private int read() {
        return b.get() & 0xFF;
    }

    private int readShort() {
        return b.getShort() & 0xFFFF;
    }
}
