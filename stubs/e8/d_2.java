// Stand-in for the shrunk e8.d_2 (Glide's BitmapResource): b(bitmap, pool) = obtain, e() = recycle.
package e8;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class d_2 extends BitmapResource implements x7.g0_2<Bitmap> {
    public d_2(Bitmap bitmap, y7.d_2 bitmapPool) {
        super(bitmap, bitmapPool);
    }

    /** A resource for the bitmap, or null when there is no bitmap. */
    public static d_2 b(Bitmap bitmap, y7.d_2 bitmapPool) {
        return bitmap == null ? null : new d_2(bitmap, bitmapPool);
    }
}
