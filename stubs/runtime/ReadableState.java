// Stand-in for runtime.ReadableState, a name the code gives androidx.compose.runtime.State (Compose runtime): every
// state mutableStateOf makes (SnapshotMutableStateImpl) is one.
package runtime;

import androidx.compose.runtime.State;

public interface ReadableState<T> extends State<T> {
}
