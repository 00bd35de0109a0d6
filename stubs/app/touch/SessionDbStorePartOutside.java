// Link of app.touch.SessionDbStore (Outside members: Glide's GifBitmapProvider, kind 3). Stand-in:
// see SessionDbStore.java. The top's first (the y7.d_2 bitmap pool) and second (the ArrayPool array
// pool) are reached here as ((SessionDbStore) this).first and .second. A GIF decoder's frames are
// taken from the bitmap pool and given back to it.
package app.touch;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;

public class SessionDbStorePartOutside implements GifDecoder.BitmapProvider {
    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return ((y7.d_2) ((SessionDbStore) this).first).a(width, height, config);
    }

    @Override
    public void release(Bitmap bitmap) {
        ((y7.d_2) ((SessionDbStore) this).first).put(bitmap);
    }
}
