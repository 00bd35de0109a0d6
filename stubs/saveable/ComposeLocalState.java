// Stand-in for saveable.ComposeLocalState, a name the code gives
// androidx.compose.runtime.saveable.SaveableStateRegistry (Compose runtime-saveable) in Java code: a
// supertype of it, so a registry passes as one.
package saveable;

public interface ComposeLocalState {
}
