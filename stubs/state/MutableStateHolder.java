// Stand-in for state.MutableStateHolder, a name the code gives androidx.compose.runtime.MutableState (Compose runtime),
// in Java code. It is a supertype of the real MutableState, so every state passes as one; it is a
// state.StateHolder too (ElrinexBackCallback keeps the one it is given as that).
package state;

public interface MutableStateHolder<T> extends StateHolder<T> {
    T getValue();

    void setValue(T value);
}
