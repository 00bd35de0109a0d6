// Stand-in for Glide's RecyclableBufferedInputStream under the made-up name imaging.ImageStream.
package imaging;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public class ImageStream extends RecyclableBufferedInputStream {
    public ImageStream(InputStream in, ArrayPool byteArrayPool) {
        super(in, byteArrayPool);
    }
}
