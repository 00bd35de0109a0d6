// Stand-in for snapshot.ReadableState, a name the code gives androidx.compose.runtime.State (Compose runtime): every
// state mutableStateOf makes (SnapshotMutableStateImpl) is one.
package snapshot;

import androidx.compose.runtime.State;

public interface ReadableState<T> extends State<T> {
}
