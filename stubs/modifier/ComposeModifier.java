// Stand-in for androidx.compose.ui.Modifier (Compose ui) under the name modifier.ComposeModifier the code gives it;
// every modifier value of the stand-ins is one (v0.l_2 extends it).
package modifier;

public interface ComposeModifier extends androidx.compose.ui.Modifier {
}
