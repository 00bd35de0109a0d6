// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool (Glide): keeps mutable
// bitmaps up to a byte size, the least recently put going first, and hands them out again for the
// same width, height and config. It is the shrunk y7.d_2 as well.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LruBitmapPool implements y7.d_2 {
    private final long maxSize;
    private final List<Bitmap> kept = new ArrayList<>();
    private long currentSize;

    public LruBitmapPool(long maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public synchronized Bitmap get(int width, int height, Bitmap.Config config) {
        Bitmap.Config wanted = config == null ? Bitmap.Config.ARGB_8888 : config;
        for (Iterator<Bitmap> it = kept.iterator(); it.hasNext(); ) {
            Bitmap bitmap = it.next();
            // Exact width, height and config only; Glide on newer platforms reconfigures any big
            // enough bitmap of that config.
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == wanted) {
                it.remove();
                currentSize -= bitmap.getAllocationByteCount();
                bitmap.eraseColor(Color.TRANSPARENT);
                return bitmap;
            }
        }
        return Bitmap.createBitmap(width, height, wanted);
    }

    @Override
    public synchronized void put(Bitmap bitmap) {
        // Null or recycled bitmaps are skipped here; Glide's pool throws on them.
        if (bitmap == null || bitmap.isRecycled() || !bitmap.isMutable() || bitmap.getAllocationByteCount() > maxSize) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return;
        }
        kept.add(bitmap);
        currentSize += bitmap.getAllocationByteCount();
        while (currentSize > maxSize && !kept.isEmpty()) {
            Bitmap evicted = kept.remove(0);
            currentSize -= evicted.getAllocationByteCount();
            evicted.recycle();
        }
    }

    @Override
    public synchronized void clearMemory() {
        for (Bitmap bitmap : kept) {
            bitmap.recycle();
        }
        kept.clear();
        currentSize = 0;
    }
}
