// Stand-in for androidx.compose.ui.geometry.Offset (Compose ui) under its shrunk name z0.c_2: the
// boxed form (field a, two floats packed x high, y low), the field d (Offset.Zero), and the static
// readers c (x), d (y) and f (plus) over packed offsets.
package z0;

public final class c_2 {
    /** Offset.Zero. */
    public static final long d = 0L;

    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    public static float c(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float d(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long f(long first, long second) {
        return pack(c(first) + c(second), d(first) + d(second));
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Offset(" + c(a) + ", " + d(a) + ")";
    }
}
