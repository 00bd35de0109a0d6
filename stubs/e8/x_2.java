// Stand-in for the shrunk e8.x_2 (Glide's RecyclableBufferedInputStream).
package e8;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public class x_2 extends RecyclableBufferedInputStream {
    public x_2(InputStream in, y7.h_2 byteArrayPool) {
        super(in, byteArrayPool);
    }
}
