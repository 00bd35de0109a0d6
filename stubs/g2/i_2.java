// Stand-in for androidx.compose.ui.unit.IntSize (Compose ui) under its shrunk name g2.i_2: the
// boxed form of the packed size (width high, height low); a(x, y) compares two packed sizes.
package g2;

public final class i_2 {
    public final long a;

    public i_2(long packed) {
        this.a = packed;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && ((i_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return (int) (a >> 32) + " x " + (int) a;
    }
}
