// Stand-in for androidx.compose.ui.geometry.Offset's readers (Compose ui) under the name
// geometry.OffsetUtil the code gives them; offsets are two floats packed in a long.
package geometry;

public final class OffsetUtil {
    public static final long ZERO = 0L;

    private OffsetUtil() {
    }

    public static float getX(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float getY(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
