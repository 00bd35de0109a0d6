// Stand-in for the shrunk o0.e_2, the builder of androidx.compose.runtime.PersistentCompositionLocalMap
// (Compose runtime): starts from a map, takes puts, a() builds the scope (m0.e_2).
package o0;

import java.util.LinkedHashMap;
import java.util.Map;

public class e_2 {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public e_2(Object start) {
        if (start instanceof Map) {
            entries.putAll((Map<?, ?>) start);
        }
    }

    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }

    /** build */
    public m0.e_2 a() {
        return new m0.e_2(entries);
    }
}
