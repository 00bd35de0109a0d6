// Stand-in for Glide's RecyclableBufferedInputStream under the made-up name imagestream.ImageStream: the
// pool the code passes is used when it is an ArrayPool, else the stream takes its own.
package imagestream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public class ImageStream extends RecyclableBufferedInputStream {
    public ImageStream(InputStream in, Object byteArrayPool) {
        super(in, byteArrayPool instanceof ArrayPool ? (ArrayPool) byteArrayPool : new LruArrayPool());
    }
}
