// Stand-in for the companion of androidx.compose.ui.unit.TextUnit (Compose ui) under the name ui.unit.k_2 the
// code gives it: c is TextUnit.Unspecified in its packed form (see androidx.compose.ui.unit.TextUnit).
package ui.unit;

public final class k_2 {
    public static final long c = 0L;

    private k_2() {
    }
}
