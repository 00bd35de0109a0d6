// Stand-in for the shrunk com.bumptech.glide.load.data.n_2 (Glide's rewinders, merged): over a stream
// it keeps e, the stream buffered for rereading (InputStreamRewinder); over a ParcelFileDescriptor,
// b() seeks it back to its start and returns it (ParcelFileDescriptorRewinder).
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public class n_2 {
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    public final RecyclableBufferedInputStream e;
    private final ParcelFileDescriptor descriptor;

    public n_2(InputStream stream, ArrayPool byteArrayPool) {
        this.e = new RecyclableBufferedInputStream(stream, byteArrayPool);
        this.e.mark(MARK_READ_LIMIT);
        this.descriptor = null;
    }

    public n_2(ParcelFileDescriptor descriptor) {
        this.e = null;
        this.descriptor = descriptor;
    }

    /** The descriptor, sought back to its start. */
    public ParcelFileDescriptor b() throws IOException {
        try {
            Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
        return descriptor;
    }
}
