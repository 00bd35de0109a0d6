// Stand-in for state.StateHolder, a name the code gives androidx.compose.runtime.MutableState (Compose runtime): every
// state mutableStateOf makes (SnapshotMutableStateImpl) is one.
package state;

import androidx.compose.runtime.MutableState;

public interface StateHolder<T> extends MutableState<T> {
}
