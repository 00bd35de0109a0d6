// Stand-in for androidx.compose.runtime.RememberManager (Compose runtime): told of values entering and
// leaving a composition while changes are applied. The stand-in composer does this itself (see
// ComposerImpl), so the code's copies of Compose internals only pass one along.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface RememberManager {
    void remembering(RememberObserver instance);

    void forgetting(RememberObserver instance);

    void sideEffect(Function0<Unit> effect);
}
