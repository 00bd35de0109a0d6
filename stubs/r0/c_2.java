// Stand-in for the shrunk r0.c_2, androidx.compose.runtime.internal.ThreadMap (Compose runtime): an
// immutable map from thread ids to values, keys kept sorted. a(id) = the index of id, else a negative
// number; c = the values (a value may be set in place); b(id, value) = a copy with id added.
package r0;

import java.util.Arrays;

public final class c_2 {
    private final long[] keys;
    public final Object[] c;

    public c_2(long[] keys, Object[] values) {
        this.keys = keys;
        this.c = values;
    }

    public int a(long key) {
        return Arrays.binarySearch(keys, key);
    }

    public c_2 b(long key, Object value) {
        int index = a(key);
        if (index >= 0) {
            Object[] values = c.clone();
            values[index] = value;
            return new c_2(keys.clone(), values);
        }
        int at = -(index + 1);
        long[] newKeys = new long[keys.length + 1];
        Object[] newValues = new Object[keys.length + 1];
        System.arraycopy(keys, 0, newKeys, 0, at);
        System.arraycopy(c, 0, newValues, 0, at);
        newKeys[at] = key;
        newValues[at] = value;
        System.arraycopy(keys, at, newKeys, at + 1, keys.length - at);
        System.arraycopy(c, at, newValues, at + 1, keys.length - at);
        return new c_2(newKeys, newValues);
    }
}
