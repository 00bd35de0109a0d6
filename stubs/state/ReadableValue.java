// Stand-in for state.ReadableValue, a name the code gives androidx.compose.runtime.State (Compose runtime): every
// state mutableStateOf makes (SnapshotMutableStateImpl) is one.
package state;

import androidx.compose.runtime.State;

public interface ReadableValue<T> extends State<T> {
}
