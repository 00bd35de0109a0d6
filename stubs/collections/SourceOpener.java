// Stand-in for collections.SourceOpener, a made-up name for kotlin-stdlib's map functions
// (kotlin.collections.MapsKt). Each member hands on to the served function.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public class SourceOpener {

    /** Map.toMutableMap(): a new LinkedHashMap with the same entries in the same order. */
    public static <K, V> LinkedHashMap<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
