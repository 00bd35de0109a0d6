// Stand-in for app.state.ComposeLocals, a name the code gives the saveable-state composition local
// (androidx.compose.runtime.saveable.LocalSaveableStateRegistry, Compose runtime-saveable).
package app.state;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public final class ComposeLocals {
    public static final ProvidableCompositionLocal stateRegistry = SaveableStateRegistryKt.getLocalSaveableStateRegistry();

    private ComposeLocals() {
    }
}
