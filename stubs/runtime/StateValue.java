// Stand-in for runtime.StateValue, a name the code gives androidx.compose.runtime.State (Compose runtime), used
// without type arguments. It is a supertype of the real State, so every state passes as one.
package runtime;

public interface StateValue {
    Object getValue();
}
