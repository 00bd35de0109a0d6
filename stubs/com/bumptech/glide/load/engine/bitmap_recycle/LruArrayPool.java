// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool (Glide): keeps a few arrays
// per kind and hands out the smallest kept one that is large enough.
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LruArrayPool implements ArrayPool {
    /**
     * Caps kept arrays at eight per kind and drops later puts; Glide's pool caps kept bytes and
     * evicts the least recently used.
     */
    private static final int MAX_PER_KIND = 8;
    private final Map<Class<?>, List<Object>> kept = new HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(int size, Class<T> arrayClass) {
        List<Object> arrays = kept.get(arrayClass);
        Object best = null;
        if (arrays != null) {
            for (Object array : arrays) {
                int length = Array.getLength(array);
                if (length >= size && (best == null || length < Array.getLength(best))) {
                    best = array;
                }
            }
            if (best != null) {
                arrays.remove(best);
                return (T) best;
            }
        }
        return (T) Array.newInstance(arrayClass.getComponentType(), size);
    }

    @Override
    public synchronized <T> void put(T array) {
        List<Object> arrays = kept.computeIfAbsent(array.getClass(), k -> new ArrayList<>());
        if (arrays.size() < MAX_PER_KIND) {
            arrays.add(array);
        }
    }

    @Override
    public synchronized void clearMemory() {
        kept.clear();
    }
}
