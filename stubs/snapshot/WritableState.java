// Stand-in for snapshot.WritableState, a name the code gives androidx.compose.runtime.MutableState (Compose runtime): every
// state mutableStateOf makes (SnapshotMutableStateImpl) is one.
package snapshot;

import androidx.compose.runtime.MutableState;

public interface WritableState<T> extends MutableState<T> {
}
