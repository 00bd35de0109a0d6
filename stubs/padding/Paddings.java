// Stand-in for androidx.compose.foundation.layout.PaddingKt (Compose foundation) under the made-up name
// padding.Paddings the code gives it: the padding modifiers with their compiled defaults (see eg.a_2).
package padding;

import androidx.compose.ui.Modifier;

public class Paddings {
    protected Paddings() {
    }

    /** Modifier.padding(all). */
    public static v0.l_2 paddingAll(Modifier modifier, float all) {
        return eg.a_2.g0(modifier, all);
    }

    /** Modifier.padding(horizontal, vertical) with defaults (mask bit 1: horizontal 0, bit 2: vertical 0). */
    public static v0.l_2 paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return eg.a_2.i0(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults (mask bits 1, 2, 4, 8 leave a side 0). */
    public static v0.l_2 padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return eg.a_2.k0(modifier, start, top, end, bottom, mask);
    }

    /** The same as padding(modifier, start, top, end, bottom, mask). */
    public static v0.l_2 paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return eg.a_2.k0(modifier, start, top, end, bottom, mask);
    }

    /** The same as padding(modifier, start, top, end, bottom, mask). */
    public static v0.l_2 paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return eg.a_2.k0(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(start, top, end, bottom). */
    public static v0.l_2 padding(Modifier modifier, float start, float top, float end, float bottom) {
        return eg.a_2.j0(modifier, start, top, end, bottom);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static v0.l_2 paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return eg.a_2.h0(modifier, horizontal, vertical);
    }
}
