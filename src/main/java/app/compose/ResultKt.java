// The padding outlines R8 merged into kotlin.ResultKt (the served kotlin-stdlib class, which cannot
// hold them): Modifier.padding of Compose foundation with its defaults mask, as the dose screen
// (DoseScreenKt) calls them by that class name; its import points here.
package app.compose;

import androidx.compose.ui.Modifier;

public final class ResultKt {
    private ResultKt() {
    }

    /**
     * Modifier.padding(start, top, end, bottom) in dp; a set bit of defaults (1 start, 2 top, 4 end,
     * 8 bottom) leaves that side at its default, 0 dp.
     */
    public static v0.l_2 paddingModifier(Modifier modifier, int start, int top, int end, int bottom, int defaults) {
        return eg.a_2.k0(modifier, (float) start, (float) top, (float) end, (float) bottom, defaults);
    }

    /**
     * Modifier.padding(horizontal, vertical) in dp; a set bit of defaults (1 horizontal, 2 vertical)
     * leaves that one at its default, 0 dp.
     */
    public static v0.l_2 paddingModifierAlt(Modifier modifier, int horizontal, int vertical, int defaults) {
        return eg.a_2.i0(modifier, (float) horizontal, (float) vertical, defaults);
    }
}
