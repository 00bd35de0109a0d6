// Stand-in for snapshot.ReadableState, a name the code gives androidx.compose.runtime.State (Compose runtime),
// in Java code. It is a supertype of the real State, so every state passes as one.
package snapshot;

public interface ReadableState<T> {
    T getValue();
}
