// Stand-in for androidx.compose.ui.Alignment.Horizontal (Compose ui) under its shrunk name v0.a_2
// (the type of a lazy list's horizontal alignment).
package v0;

public interface a_2 extends androidx.compose.ui.Alignment.Horizontal {
}
