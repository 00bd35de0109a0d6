// Stand-in for androidx.compose.ui.Alignment under its shrunk name v0.c_2 (Compose ui).
package v0;

public interface c_2 extends androidx.compose.ui.Alignment {
}
