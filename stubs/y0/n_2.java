// Stand-in for androidx.compose.ui.focus.FocusState (Compose ui) under its shrunk name y0.n_2.
package y0;

public interface n_2 extends androidx.compose.ui.focus.FocusState {
}
