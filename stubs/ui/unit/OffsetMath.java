// Stand-in for androidx.compose.ui.unit.IntOffset's readers (Compose ui) under the name
// ui.unit.OffsetMath the code gives them; offsets are packed longs (x high, y low).
package ui.unit;

public final class OffsetMath {
    /** IntOffset.Zero's x (the compiled code reads it where it reads the companion). */
    public static final int ORIGIN = 0;

    private OffsetMath() {
    }

    public static int getX(long offset) {
        return (int) (offset >> 32);
    }

    public static int getY(long offset) {
        return (int) offset;
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
