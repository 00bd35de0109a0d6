// Stand-in for snapshot.WritableState, a name the code gives androidx.compose.runtime.MutableState (Compose runtime),
// in Java code. It is a supertype of the real MutableState, so every state passes as one.
package snapshot;

public interface WritableState<T> {
    T getValue();

    void setValue(T value);
}
