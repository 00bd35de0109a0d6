// Stand-in for androidx.compose.foundation.layout.SizeKt (Compose foundation) under its shrunk name
// z.a1_2: the size modifiers (fill, fixed size, wrap content). Each adds an element holding its values.
package z;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeElement;
import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class a1_2 {
    private a1_2() {
    }

    /** Fill directions, as the shrinker numbers them. */
    static final int VERTICAL = 1;
    static final int HORIZONTAL = 2;
    static final int BOTH = 3;

    /** Modifier.defaultMinSize(minHeight): a lower bound on the height that incoming constraints may override. */
    public static v0.l_2 d(Modifier modifier, float minHeight, int mask) {
        return chain(modifier, new SizeElement(Float.NaN, minHeight, Float.NaN, Float.NaN, false));
    }

    /** Modifier.defaultMinSize(minWidth, minHeight); NaN leaves a bound unset. */
    public static v0.l_2 d(Modifier modifier, float minWidth, float minHeight) {
        return chain(modifier, new SizeElement(minWidth, minHeight, Float.NaN, Float.NaN, false));
    }

    /** Modifier.fillMaxHeight(). */
    public static v0.l_2 e(Modifier modifier) {
        return chain(modifier, new FillElement(VERTICAL, 1f, "fillMaxHeight"));
    }

    /** Modifier.fillMaxSize(). */
    public static v0.l_2 f(Modifier modifier) {
        return chain(modifier, new FillElement(BOTH, 1f, "fillMaxSize"));
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static v0.l_2 g(Modifier modifier, float fraction) {
        return chain(modifier, new FillElement(HORIZONTAL, fraction, "fillMaxWidth"));
    }

    /** Modifier.fillMaxWidth() (the form a made-up name of g is also called with). */
    public static v0.l_2 g(Modifier modifier) {
        return g(modifier, 1f);
    }

    /** Modifier.fillMaxWidth(). */
    public static v0.l_2 h(Modifier modifier) {
        return g(modifier, 1f);
    }

    /** Modifier.height(height dp). */
    public static v0.l_2 i(Modifier modifier, float height) {
        return chain(modifier, new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    /** Modifier.size(size dp): width and height. */
    public static v0.l_2 k(Modifier modifier, float size) {
        return chain(modifier, new SizeElement(size, size, size, size, true));
    }

    /** Modifier.width(width dp). */
    public static v0.l_2 m(Modifier modifier, float width) {
        return chain(modifier, new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    /** Modifier.wrapContentHeight(). */
    public static v0.l_2 n(Modifier modifier) {
        return chain(modifier, new WrapContentElement(VERTICAL, false, Alignment.CenterVertically));
    }

    /** Modifier.wrapContentSize(align); bit 1 of mask leaves the alignment at its default (centre). */
    public static v0.l_2 o(Modifier modifier, Alignment align, int mask) {
        return chain(modifier, new WrapContentElement(BOTH, false, (mask & 1) != 0 ? Alignment.Center : align));
    }

    /**
     * Modifier.wrapContentSize(align) with a horizontal alignment: placed along the width by its bias,
     * centred along the height.
     */
    public static v0.l_2 o(Modifier modifier, Alignment.Horizontal align, int mask) {
        float bias = align instanceof androidx.compose.ui.BiasAlignment.Horizontal
                ? ((androidx.compose.ui.BiasAlignment.Horizontal) align).bias : 0f;
        return o(modifier, new androidx.compose.ui.BiasAlignment(bias, 0f), mask);
    }

    /** Modifier.wrapContentSize(). */
    public static v0.l_2 p(Modifier modifier) {
        return chain(modifier, new WrapContentElement(BOTH, false, Alignment.Center));
    }

    // The same with whole numbers: some decompiled Kotlin callers pass Int literals where the compiled
    // code had floats (Java widens them, Kotlin does not).

    public static v0.l_2 i(Modifier modifier, Number height) {
        return i(modifier, height.floatValue());
    }

    public static v0.l_2 k(Modifier modifier, Number size) {
        return k(modifier, size.floatValue());
    }

    public static v0.l_2 m(Modifier modifier, Number width) {
        return m(modifier, width.floatValue());
    }

    static v0.l_2 chain(Modifier modifier, Modifier element) {
        return (v0.l_2) modifier.then(element);
    }
}
