// Stand-in for runtime.NodeApplier, a name the code gives androidx.compose.runtime.Applier (Compose
// runtime): the root applier of every composition is one.
package runtime;

import androidx.compose.runtime.Applier;

public interface NodeApplier extends Applier<Object> {
}
