// Stand-in for the shrunk e8.x_2 (Glide's RecyclableBufferedInputStream).
package e8;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public class x_2 extends RecyclableBufferedInputStream {
    public x_2(InputStream in, ArrayPool byteArrayPool) {
        super(in, byteArrayPool);
    }
}
