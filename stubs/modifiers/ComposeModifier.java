// Stand-in for androidx.compose.ui.Modifier (Compose ui) under the name modifiers.ComposeModifier the code gives it;
// every modifier value of the stand-ins is one (v0.l_2 extends it).
package modifiers;

public interface ComposeModifier extends androidx.compose.ui.Modifier {
}
