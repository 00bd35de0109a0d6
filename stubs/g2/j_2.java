// Stand-in for androidx.compose.ui.unit.LayoutDirection (Compose ui) under its shrunk name g2.j_2.
// The enum lives here because Java callers name g2.j_2; Kotlin callers of the real name reach it
// through the typealias androidx.compose.ui.unit.LayoutDirection. It implements the other names
// the code gives LayoutDirection, so a direction casts to each.
package g2;

public enum j_2 implements units.LayoutDirection, ui.unit.j_2, ui.unit.Direction, ui.unit.LocalViewConfiguration,
        unit.ViewConfiguration {
    Ltr,
    Rtl
}
