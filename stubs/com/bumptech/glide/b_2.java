// Stand-in for the shrunk com.bumptech.glide.b_2 (Glide): the one instance per application, b(context)
// = Glide.get(context); d is its bitmap pool and the array pool beside it, sized from the memory class
// as Glide sizes them.
package com.bumptech.glide;

import android.app.ActivityManager;
import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

public class b_2 {
    private static volatile b_2 glide;

    public final h_2 c;
    public final y7.d_2 d;
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool e;

    private b_2(Context context) {
        c = new h_2(context);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClassMb = activityManager == null ? 64 : activityManager.getMemoryClass();
        // A screen's worth of bitmaps, at most an eighth of the app's memory.
        d = new LruBitmapPool(memoryClassMb * 1024L * 1024L / 8);
        e = new LruArrayPool();
    }

    public static b_2 b(Context context) {
        if (glide == null) {
            synchronized (b_2.class) {
                if (glide == null) {
                    glide = new b_2(context);
                }
            }
        }
        return glide;
    }
}
