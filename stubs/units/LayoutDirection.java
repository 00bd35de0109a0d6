// Stand-in for androidx.compose.ui.unit.LayoutDirection (Compose ui) under the name units.LayoutDirection the
// code gives it: implemented by the enum g2.j_2, so a layout direction casts to it.
package units;

public interface LayoutDirection {
}
