// Stand-in for state.StateFactory, a name the code gives an outline of androidx.compose.runtime's
// mutableStateOf (Compose runtime): createState() = mutableStateOf(emptyList()).
package state;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.Collections;
import java.util.List;

public final class StateFactory {
    private StateFactory() {
    }

    public static ParcelableSnapshotMutableState<List<Object>> createState() {
        return com.bumptech.glide.e_2.X(Collections.emptyList());
    }
}
