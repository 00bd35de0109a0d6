// Stand-in for the shrunk k0.e0_2 (Compose runtime): what rememberCoroutineScope remembers, holding the
// scope in d; the scope is cancelled when it leaves the composition.
package k0;

import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class e0_2 implements RememberObserver {
    public final CoroutineScope d;

    public e0_2(CoroutineScope scope) {
        this.d = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(d, null);
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
