// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool (Glide): byte and int arrays
// kept for reuse by the stream readers.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface ArrayPool {
    /** An array of at least size elements of arrayClass (byte[].class or int[].class). */
    <T> T get(int size, Class<T> arrayClass);

    <T> void put(T array);

    void clearMemory();
}
