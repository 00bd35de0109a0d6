// Stand-in for the shrunk or merged class eg.a_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Widgets.
// The widgets' members: the padding modifiers of Compose foundation (PaddingKt), Spacer and Image.
package eg;

import androidx.compose.foundation.layout.PaddingElement;
import androidx.compose.ui.Modifier;

public class a_2 extends a_2PartKotlin {

    /** Modifier.padding(all). */
    public static v0.l_2 g0(Modifier modifier, float all) {
        return pad(modifier, all, all, all, all);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static v0.l_2 h0(Modifier modifier, float horizontal, float vertical) {
        return pad(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical) with defaults: bit 1 of mask leaves horizontal 0, bit 2 vertical. */
    public static v0.l_2 i0(Modifier modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) horizontal = 0f;
        if ((mask & 2) != 0) vertical = 0f;
        return h0(modifier, horizontal, vertical);
    }

    /** Modifier.padding(start, top, end, bottom). */
    public static v0.l_2 j0(Modifier modifier, float start, float top, float end, float bottom) {
        return pad(modifier, start, top, end, bottom);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults: mask bits 1, 2, 4, 8 leave start, top, end, bottom 0. */
    public static v0.l_2 k0(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) start = 0f;
        if ((mask & 2) != 0) top = 0f;
        if ((mask & 4) != 0) end = 0f;
        if ((mask & 8) != 0) bottom = 0f;
        return pad(modifier, start, top, end, bottom);
    }

    // The same with whole numbers: some decompiled Kotlin callers pass Int literals where the compiled
    // code had floats (Java widens them, Kotlin does not).

    public static v0.l_2 g0(Modifier modifier, Number all) {
        return g0(modifier, all.floatValue());
    }

    public static v0.l_2 i0(Modifier modifier, Number horizontal, Number vertical, int mask) {
        return i0(modifier, horizontal.floatValue(), vertical.floatValue(), mask);
    }

    public static v0.l_2 j0(Modifier modifier, Number start, Number top, Number end, Number bottom) {
        return j0(modifier, start.floatValue(), top.floatValue(), end.floatValue(), bottom.floatValue());
    }

    public static v0.l_2 k0(Modifier modifier, Number start, Number top, Number end, Number bottom, int mask) {
        return k0(modifier, start.floatValue(), top.floatValue(), end.floatValue(), bottom.floatValue(), mask);
    }

    /** Spacer(modifier): empty space; only a click on it would be noted. */
    public static void n(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.LayoutsKt.Spacer(modifier);
    }

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) with the
     * composer, change flags and defaults mask (bit 4: no modifier).
     */
    public static void f(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, Modifier modifier,
                         Object alignment, Object contentScale, float alpha, Object colorFilter,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material.IconKt.showIcon(contentDescription, (defaults & 4) != 0 ? null : modifier);
    }

    private static v0.l_2 pad(Modifier modifier, float start, float top, float end, float bottom) {
        if (start < 0f || top < 0f || end < 0f || bottom < 0f) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        return (v0.l_2) modifier.then(new PaddingElement(start, top, end, bottom));
    }
}
