// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState (Compose runtime): what
// mutableStateOf returns on Android (see SnapshotMutableStateImpl for how it behaves).
package androidx.compose.runtime;

public class ParcelableSnapshotMutableState<T> extends k0.f2_2<T> {
    public ParcelableSnapshotMutableState(T value, SnapshotMutationPolicy<T> policy) {
        super(value, policy);
    }
}
