// Stand-in for collections.SourceOpener, a made-up name for kotlin-stdlib's map functions
// (kotlin.collections.MapsKt). Pairs are the shrunk code's pairs (app.core.Pair2). The code also
// reaches it as MapCopies.
package collections;

import app.core.Pair2;
import java.util.LinkedHashMap;
import java.util.Map;

public class SourceOpener {

    /** Map.toMutableMap(): a new LinkedHashMap with the same entries in the same order. */
    public static <K, V> LinkedHashMap<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    /** Iterable<Pair>.toMap(): a LinkedHashMap of the pairs, a later key replacing an earlier one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map toMap(Iterable<? extends Pair2> pairs) {
        LinkedHashMap result = new LinkedHashMap();
        for (Pair2 pair : pairs) {
            result.put(pair.first, pair.second);
        }
        return result;
    }

    /** mapOf(vararg pairs): a read-only map of the pairs, in order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map mapOf(Pair2[] pairs) {
        LinkedHashMap result = new LinkedHashMap();
        for (Pair2 pair : pairs) {
            result.put(pair.first, pair.second);
        }
        return java.util.Collections.unmodifiableMap(result);
    }
}
