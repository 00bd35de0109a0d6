// Stand-in for foundationlayout.SizeModifiers, a made-up name under which the code calls Compose
// foundation's size modifiers (those of layout.Sizes, and wrapContentHeight).
package foundationlayout;

import androidx.compose.ui.Modifier;

public final class SizeModifiers extends layout.Sizes {
    private SizeModifiers() {
    }

    /** Modifier.wrapContentHeight(). */
    public static v0.l_2 wrapContentHeight(Modifier modifier) {
        return z.a1_2.n(modifier);
    }
}
