// Stand-in for collections.SourceOpener, a made-up name for kotlin-stdlib's map functions
// (kotlin.collections.MapsKt). Pairs are the shrunk code's pairs (kotlin.Pair). The code also
// reaches it as MapCopies.
package collections;

import kotlin.Pair;
import java.util.LinkedHashMap;
import java.util.Map;

public class SourceOpener {

    /** Map.toMutableMap(): a new LinkedHashMap with the same entries in the same order. */
    public static <K, V> LinkedHashMap<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    /** Iterable<Pair>.toMap(): a LinkedHashMap of the pairs, a later key replacing an earlier one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map toMap(Iterable<? extends Pair> pairs) {
        LinkedHashMap result = new LinkedHashMap();
        for (Pair pair : pairs) {
            result.put(pair.getFirst(), pair.getSecond());
        }
        return result;
    }

    /** mapOf(vararg pairs): a read-only map of the pairs, in order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map mapOf(Pair[] pairs) {
        LinkedHashMap result = new LinkedHashMap();
        for (Pair pair : pairs) {
            result.put(pair.getFirst(), pair.getSecond());
        }
        return java.util.Collections.unmodifiableMap(result);
    }
}
