// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy (Compose runtime): decides whether a
// written value counts as a change. The structural policy (equals) is the default of mutableStateOf.
package androidx.compose.runtime;

public interface SnapshotMutationPolicy<T> {
    boolean equivalent(T a, T b);

    SnapshotMutationPolicy<Object> STRUCTURAL = (a, b) -> java.util.Objects.equals(a, b);
}
