// Stand-in for androidx.collection.ArrayMap (AndroidX collection, shrunk to f_2): a Map (here on LinkedHashMap,
// which keeps the order entries were put).
package androidx.collection;

import java.util.LinkedHashMap;

public class f_2<K, V> extends LinkedHashMap<K, V> {
}
