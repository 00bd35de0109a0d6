// Stand-in for state.SnapshotStateHolder, a name the code gives androidx.compose.runtime.MutableState (Compose runtime),
// in Java code. It is a supertype of the real MutableState, so every state passes as one.
package state;

public interface SnapshotStateHolder<T> {
    T getValue();

    void setValue(T value);
}
