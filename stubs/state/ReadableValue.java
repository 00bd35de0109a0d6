// Stand-in for state.ReadableValue, a name the code gives androidx.compose.runtime.State (Compose runtime),
// in Java code. It is a supertype of the real State, so every state passes as one.
package state;

public interface ReadableValue<T> {
    T getValue();
}
