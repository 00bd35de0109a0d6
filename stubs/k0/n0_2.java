// Stand-in for the shrunk k0.n0_2, androidx.compose.runtime.DisposableEffectResult (Compose runtime):
// b() is dispose(), run when the effect leaves the composition.
package k0;

import androidx.compose.runtime.DisposableEffectResult;

public interface n0_2 extends DisposableEffectResult {
    void b();

    @Override
    default void dispose() {
        b();
    }
}
