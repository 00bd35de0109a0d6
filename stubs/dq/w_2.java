// Stand-in for the shrunk name dq.w_2: kotlin-stdlib's map functions (kotlin.collections.MapsKt).
package dq;

import java.util.Map;

public class w_2 {

    /** MutableMap.putAll(pairs): puts each pair (cq.g_2: d the key, e the value). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void K0(Map map, cq.g_2[] pairs) {
        for (cq.g_2 pair : pairs) {
            map.put(pair.d, pair.e);
        }
    }
}
