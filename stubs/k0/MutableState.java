// Stand-in for k0.MutableState, a name the code gives androidx.compose.runtime.MutableState (Compose runtime),
// written out in full in Java code. It is a supertype of the real MutableState, so every state passes as one.
package k0;

public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
