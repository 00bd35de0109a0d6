// Stand-in for androidx.compose.ui.Alignment.Horizontal under its shrunk name v0.d_2 (Compose ui).
package v0;

public interface d_2 extends androidx.compose.ui.Alignment.Horizontal {
}
