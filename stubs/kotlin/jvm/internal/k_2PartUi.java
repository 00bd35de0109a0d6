// Link of kotlin.jvm.internal.k_2 (Ui members). Stand-in: see k_2.java.
// k(x, y) is DpOffset(x, y) and l(width, height) is DpSize(width, height): two Dp packed as float
// bits (first high, second low). The code's own ui.unit.DpOffset and ui.unit.DpSize are the result
// types; as stand-ins cannot name the app's classes, the value is boxed through their box-impl.
package kotlin.jvm.internal;

import androidx.compose.ui.unit.Dp;

public class k_2PartUi {
    @SuppressWarnings("unchecked")
    public static <T> T k(Object x, Object y) {
        return (T) box("ui.unit.DpOffset", pack(x, y));
    }

    @SuppressWarnings("unchecked")
    public static <T> T l(Object width, Object height) {
        return (T) box("ui.unit.DpSize", pack(width, height));
    }

    private static long pack(Object first, Object second) {
        float a = ((Dp) first).getValue();
        float b = ((Dp) second).getValue();
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    private static Object box(String className, long packed) {
        try {
            return Class.forName(className).getMethod("box-impl", long.class).invoke(null, packed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make a " + className, e);
        }
    }
}
