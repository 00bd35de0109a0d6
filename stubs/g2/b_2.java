// Stand-in for androidx.compose.ui.unit.Density (Compose ui) under its shrunk name g2.b_2.
package g2;

public interface b_2 extends androidx.compose.ui.unit.Density, ui.unit.b_2 {
}
