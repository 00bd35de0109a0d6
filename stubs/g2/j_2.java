// Stand-in for androidx.compose.ui.unit.LayoutDirection (Compose ui) under its shrunk name g2.j_2.
// The enum lives here because Java callers name g2.j_2; Kotlin callers of the real name reach it
// through the typealias androidx.compose.ui.unit.LayoutDirection.
package g2;

public enum j_2 {
    Ltr,
    Rtl
}
