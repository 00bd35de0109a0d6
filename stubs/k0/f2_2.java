// Stand-in for the shrunk k0.f2_2, androidx.compose.runtime.SnapshotMutableStateImpl (Compose runtime):
// the type the code gives the states that mutableStateOf makes (ParcelableSnapshotMutableState).
package k0;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

public class f2_2<T> extends SnapshotMutableStateImpl<T> {
    public f2_2(T value, SnapshotMutationPolicy<T> policy) {
        super(value, policy);
    }
}
