// Stand-in for state.MutableValue, a name the code gives androidx.compose.runtime.MutableState (Compose runtime),
// in Java code. It is a supertype of the real MutableState, so every state passes as one.
package state;

public interface MutableValue<T> {
    T getValue();

    void setValue(T value);
}
