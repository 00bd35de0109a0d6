// Stand-in for k0.State, a name the code gives androidx.compose.runtime.State (Compose runtime),
// written out in full in Java code. It is a supertype of the real State, so every state passes as one.
package k0;

public interface State<T> {
    T getValue();
}
