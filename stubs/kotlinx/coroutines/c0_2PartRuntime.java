// Link of kotlinx.coroutines.c0_2 (Runtime members). Stand-in: see c0_2.java.
// u0() is the Compose runtime's persistentHashMapOf(): an empty CompositionLocal map that a
// PersistentCompositionLocalMap builder (o0.e_2) starts from.
package kotlinx.coroutines;

import java.util.Collections;
import java.util.Map;

public class c0_2PartRuntime {

    public static Map<Object, Object> u0() {
        return Collections.emptyMap();
    }
}
