// Stand-in for androidx.compose.ui.focus.FocusManager (Compose ui) under its shrunk name y0.e_2.
package y0;

public interface e_2 extends androidx.compose.ui.focus.FocusManager {
}
