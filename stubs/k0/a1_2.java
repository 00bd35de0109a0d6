// Stand-in for the shrunk k0.a1_2, androidx.compose.runtime.MutableState (Compose runtime); every state
// mutableStateOf makes is one.
package k0;

import androidx.compose.runtime.MutableState;

public interface a1_2<T> extends MutableState<T>, n2_2<T> {
}
