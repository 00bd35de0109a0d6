// Stand-in for androidx.compose.ui.Alignment.Vertical (Compose ui) under its shrunk name v0.b_2
// (the type of a lazy list's vertical alignment).
package v0;

public interface b_2 extends androidx.compose.ui.Alignment.Vertical {
}
