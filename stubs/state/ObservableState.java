// Stand-in for state.ObservableState, a name the code gives androidx.compose.runtime.MutableState (Compose runtime): every
// state mutableStateOf makes (SnapshotMutableStateImpl) is one.
package state;

import androidx.compose.runtime.MutableState;

public interface ObservableState<T> extends MutableState<T> {
}
