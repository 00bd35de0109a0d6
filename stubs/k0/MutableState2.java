// Stand-in for k0.MutableState2, a name the code gives androidx.compose.runtime.MutableState (Compose runtime),
// in Java code. It is a supertype of the real MutableState, so every state passes as one.
package k0;

public interface MutableState2<T> {
    T getValue();

    void setValue(T value);
}
