// Stand-in for androidx.compose.ui.Alignment.Vertical under its shrunk name v0.e_2 (Compose ui).
package v0;

public interface e_2 extends androidx.compose.ui.Alignment.Vertical {
}
