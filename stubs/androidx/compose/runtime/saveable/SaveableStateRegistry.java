// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (Compose runtime-saveable): where
// rememberSaveable keeps values across a recreated activity. The code only passes one along (no
// member of it is called), and no composition provides one here (LocalSaveableStateRegistry is null).
package androidx.compose.runtime.saveable;

public interface SaveableStateRegistry extends saveable.ComposeLocalState {
}
