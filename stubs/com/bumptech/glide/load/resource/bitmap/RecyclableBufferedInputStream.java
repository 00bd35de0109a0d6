// Stand-in for com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream (Glide): a
// buffered stream whose buffer comes from an ArrayPool and goes back on release(). mark/reset work
// within markLimit, so several readers can look at an image's header in turn; buffer and markLimit
// are public, as the code reads and sets them.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class RecyclableBufferedInputStream extends FilterInputStream {
    private static final int BUFFER_SIZE = 64 * 1024;

    public volatile byte[] buffer;
    public int markLimit;
    private final ArrayPool byteArrayPool;
    private int count;
    private int pos;
    private int markPos = -1;

    public RecyclableBufferedInputStream(InputStream in, ArrayPool byteArrayPool) {
        super(in);
        this.byteArrayPool = byteArrayPool;
        this.buffer = byteArrayPool.get(BUFFER_SIZE, byte[].class);
    }

    /** Stops the buffer from growing past its present size to keep a mark. */
    public synchronized void fixMarkLimit() {
        markLimit = buffer.length;
    }

    public synchronized void release() {
        if (buffer != null) {
            byteArrayPool.put(buffer);
            buffer = null;
        }
    }

    @Override
    public synchronized int available() throws IOException {
        if (buffer == null || in == null) {
            throw new IOException("BufferedInputStream is closed");
        }
        return count - pos + in.available();
    }

    @Override
    public void close() throws IOException {
        release();
        InputStream input = in;
        in = null;
        if (input != null) {
            input.close();
        }
    }

    /** Reads more bytes into the buffer, keeping those after the mark; -1 at the end. */
    private int fill() throws IOException {
        if (markPos == -1 || pos - markPos >= markLimit) {
            int result = in.read(buffer);
            if (result > 0) {
                markPos = -1;
                pos = 0;
                count = result;
            }
            return result;
        }
        if (markPos == 0 && markLimit > buffer.length && count == buffer.length) {
            int newLength = Math.min(buffer.length * 2, markLimit);
            byte[] grown = byteArrayPool.get(newLength, byte[].class);
            System.arraycopy(buffer, 0, grown, 0, buffer.length);
            byteArrayPool.put(buffer);
            buffer = grown;
        } else if (markPos > 0) {
            System.arraycopy(buffer, markPos, buffer, 0, buffer.length - markPos);
        }
        pos -= markPos;
        count = markPos = 0;
        int bytesRead = in.read(buffer, pos, buffer.length - pos);
        count = bytesRead <= 0 ? pos : pos + bytesRead;
        return bytesRead;
    }

    @Override
    public synchronized void mark(int readLimit) {
        markLimit = Math.max(markLimit, readLimit);
        markPos = pos;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized int read() throws IOException {
        if (buffer == null || in == null) {
            throw new IOException("BufferedInputStream is closed");
        }
        if (pos >= count && fill() == -1) {
            return -1;
        }
        if (count - pos > 0) {
            return buffer[pos++] & 0xFF;
        }
        return -1;
    }

    @Override
    public synchronized int read(byte[] target, int offset, int byteCount) throws IOException {
        if (buffer == null || in == null) {
            throw new IOException("BufferedInputStream is closed");
        }
        if (byteCount == 0) {
            return 0;
        }
        int done = 0;
        while (done < byteCount) {
            // Always fills the buffer first; Glide reads straight into target when nothing is
            // marked and the rest wanted is at least a buffer long.
            if (pos >= count && fill() == -1) {
                return done == 0 ? -1 : done;
            }
            int copy = Math.min(count - pos, byteCount - done);
            System.arraycopy(buffer, pos, target, offset + done, copy);
            pos += copy;
            done += copy;
            if (done < byteCount && in.available() == 0 && pos >= count) {
                break;
            }
        }
        return done;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (buffer == null) {
            throw new IOException("Stream is closed");
        }
        if (markPos == -1) {
            // A plain IOException here; Glide throws its InvalidMarkException subclass, so a catch
            // of that type misses this one.
            throw new IOException("Mark has been invalidated, pos: " + pos + " markLimit: " + markLimit);
        }
        pos = markPos;
    }

    @Override
    public synchronized long skip(long byteCount) throws IOException {
        if (byteCount < 1) {
            return 0;
        }
        // No closed check here, unlike Glide, which throws an IOException when the buffer or
        // stream is gone.
        if (count - pos >= byteCount) {
            pos += (int) byteCount;
            return byteCount;
        }
        long skipped = count - pos;
        pos = count;
        if (markPos != -1 && byteCount <= markLimit) {
            if (fill() == -1) {
                return skipped;
            }
            int more = (int) Math.min(count - pos, byteCount - skipped);
            pos += more;
            return skipped + more;
        }
        return skipped + in.skip(byteCount - skipped);
    }
}
