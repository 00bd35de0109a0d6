// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool (Glide): bitmaps kept for
// reuse by size and config.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {
    /** A bitmap of that size and config, from the pool or new; its pixels are cleared. */
    Bitmap get(int width, int height, Bitmap.Config config);

    /** Keeps the bitmap for reuse (or recycles it when the pool does not keep it). */
    void put(Bitmap bitmap);

    void clearMemory();
}
