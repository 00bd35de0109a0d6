// Stand-in for k0.MutableState2, a name the code gives androidx.compose.runtime.MutableState (Compose runtime): every
// state mutableStateOf makes (SnapshotMutableStateImpl) is one.
package k0;

import androidx.compose.runtime.MutableState;

public interface MutableState2<T> extends MutableState<T> {
}
