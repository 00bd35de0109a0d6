// Stand-in for layout.Sizes, a made-up name under which the code calls Compose foundation's size
// modifiers (SizeKt); the work is in z.a1_2.
package layout;

import androidx.compose.ui.Modifier;

public class Sizes {
    protected Sizes() {
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static v0.l_2 fillMaxWidth(Modifier modifier, float fraction) {
        return z.a1_2.g(modifier, fraction);
    }

    /** Modifier.fillMaxWidth(). */
    public static v0.l_2 fillMaxWidth(Modifier modifier) {
        return z.a1_2.g(modifier, 1f);
    }

    /** Modifier.fillMaxWidth(). */
    public static v0.l_2 fillWidth(Modifier modifier) {
        return z.a1_2.g(modifier, 1f);
    }

    /** Modifier.width(width dp). */
    public static v0.l_2 width(Modifier modifier, float width) {
        return z.a1_2.m(modifier, width);
    }

    /** Modifier.height(height dp). */
    public static v0.l_2 height(Modifier modifier, float height) {
        return z.a1_2.i(modifier, height);
    }

    /** Modifier.wrapContentHeight(). */
    public static v0.l_2 wrapHeight(Modifier modifier) {
        return z.a1_2.n(modifier);
    }
}
