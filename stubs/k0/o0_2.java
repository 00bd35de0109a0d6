// Stand-in for the shrunk k0.o0_2, androidx.compose.runtime.DisposableEffectScope (Compose runtime): the
// receiver a DisposableEffect's effect runs on.
package k0;

import androidx.compose.runtime.DisposableEffectScope;

public class o0_2 extends DisposableEffectScope {
}
