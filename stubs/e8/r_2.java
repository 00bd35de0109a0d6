// Stand-in for the shrunk e8.r_2 (Glide's BitmapPoolAdapter): a pool that keeps nothing, so bitmaps
// drawn for a caller that must not recycle them are just made and dropped.
package e8;

import android.graphics.Bitmap;

public class r_2 implements y7.d_2 {
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public void clearMemory() {
    }
}
