// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (Compose foundation) under its shrunk
// name a0.g_2; a(scope, modifier) is Modifier.animateItemPlacement() in that scope.
package a0;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

public interface g_2 extends LazyItemScope {
    static v0.l_2 a(g_2 scope, Modifier modifier) {
        return (v0.l_2) scope.animateItemPlacement(modifier);
    }
}
