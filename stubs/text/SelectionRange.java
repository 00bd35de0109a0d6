// Stand-in for androidx.compose.ui.text.TextRange (Compose ui) under the name text.SelectionRange the
// code gives it: the boxed range (packed, start high 32 bits, end low 32 bits), EMPTY (the packed
// zero range), DEFAULT_OFFSET, and the readers end and isReversed over packed ranges.
package text;

public final class SelectionRange {
    public static final long EMPTY = 0L;
    public static final int DEFAULT_OFFSET = 0;

    public final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean isReversed(long range) {
        return (int) (range >> 32) > (int) range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionRange && ((SelectionRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
