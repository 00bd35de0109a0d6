// Stand-in for the shrunk com.bumptech.glide.load.data.i_2 (Glide's LruCache as the code uses it): a
// holds the entries in access order; past the size given, the least recently used goes.
package com.bumptech.glide.load.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class i_2 {
    public final Map<Object, Object> a;

    public i_2(long maxSize) {
        a = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }
}
