// Stand-in for the shrunk m0.e_2, androidx.compose.runtime.PersistentCompositionLocalMap (Compose
// runtime): the composition locals in scope, local -> the state holding its value.
package m0;

import java.util.HashMap;
import java.util.Map;

public class e_2 extends HashMap<Object, Object> {
    public e_2() {
    }

    public e_2(Map<?, ?> entries) {
        super(entries);
    }
}
