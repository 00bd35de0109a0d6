// Stand-in for androidx.compose.material.BottomSheetValue (Compose material) under its shrunk name g0.b1_2:
// whether a bottom sheet is collapsed or expanded (the real name is an alias of this enum).
package g0;

public enum b1_2 {
    Collapsed,
    Expanded
}
