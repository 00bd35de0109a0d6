// Stand-in for the shrunk or merged class app.text.OffsetPacker: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Ui.
// Ui members (androidx.compose.ui.unit.IntOffset and geometry.Offset): the boxed offset (packed),
// ZERO, y(offset) the y of a packed IntOffset, pack(x, y) a packed Offset of two floats.
package app.text;

public class OffsetPacker extends OffsetPackerPartApp {
    public static final long ZERO = 0L;

    public final long packed;

    public OffsetPacker(long packed) {
        this.packed = packed;
    }

    public static int y(long offset) {
        return (int) offset;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetPacker && ((OffsetPacker) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
