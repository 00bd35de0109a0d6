// Stand-in for androidx.compose.ui.unit.TextUnit (Compose ui) under its shrunk name g2.l_2; a(x, y)
// compares two packed text units.
package g2;

public final class l_2 {
    private l_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
