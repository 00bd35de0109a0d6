// Stand-in for androidx.compose.runtime.SnapshotMutableState (Compose runtime): a MutableState with its
// mutation policy.
package androidx.compose.runtime;

public interface SnapshotMutableState<T> extends MutableState<T> {
    SnapshotMutationPolicy<T> getPolicy();
}
