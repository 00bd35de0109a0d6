// Stand-in for k0.MutableState, a name the code gives androidx.compose.runtime.MutableState (Compose
// runtime), written out in full in Java code: every state mutableStateOf makes is one.
package k0;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
