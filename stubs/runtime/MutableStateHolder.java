// Stand-in for runtime.MutableStateHolder, a name the code gives a read-only androidx.compose.runtime.State (used without type arguments) (Compose runtime): every
// state mutableStateOf makes (SnapshotMutableStateImpl) is one.
package runtime;

public interface MutableStateHolder {
    Object getValue();
}
