// Stand-in for state.MutableStateHolder, a name the code gives androidx.compose.runtime.MutableState (Compose runtime): every
// state mutableStateOf makes (SnapshotMutableStateImpl) is one.
package state;

import androidx.compose.runtime.MutableState;

public interface MutableStateHolder<T> extends MutableState<T> {
}
