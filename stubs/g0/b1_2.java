// Stand-in for androidx.compose.material.BottomSheetValue (Compose material) under its shrunk name g0.b1_2:
// the values of a bottom sheet as the decompiled code compares them.
package g0;

import androidx.compose.material.BottomSheetValue;

public final class b1_2 {
    private b1_2() {
    }

    public static final BottomSheetValue Collapsed = BottomSheetValue.Collapsed;
    public static final BottomSheetValue Expanded = BottomSheetValue.Expanded;
}
