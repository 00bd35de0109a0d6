// Stand-in for androidx.compose.ui.unit.LayoutDirection (Compose ui) under the name ui.unit.j_2 the
// code gives it: implemented by the enum g2.j_2, so a layout direction casts to it.
package ui.unit;

public interface j_2 {
}
