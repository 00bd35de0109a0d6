// Stand-in for the shrunk y7.d_2 (Glide's BitmapPool): a(width, height, config) = get.
package y7;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface d_2 extends BitmapPool {
    default Bitmap a(int width, int height, Bitmap.Config config) {
        return get(width, height, config);
    }
}
