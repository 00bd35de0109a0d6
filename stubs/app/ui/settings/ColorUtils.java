// Stand-in for Compose helpers the code groups under the name app.ui.settings.ColorUtils: colour
// arithmetic on packed colours (blend = compositeOver, withAlpha = copy(alpha)), colorFor (a
// colorResource read inside its own group) and the Layout outlines finishNode and endGroups (see
// u.i_2.s and u.i_2.u).
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ResourcesKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** foreground drawn over background. */
    public static long blend(long foreground, long background) {
        return ColorMathKt.compositeOverPacked(foreground, background);
    }

    public static long withAlpha(long color, float alpha) {
        return a1.s_2.b(color, alpha);
    }

    public static androidx.compose.ui.graphics.Color withAlpha(androidx.compose.ui.graphics.Color color, float alpha) {
        return (androidx.compose.ui.graphics.Color) ColorMathKt.withAlphaBoxed(color, alpha);
    }

    public static long colorFor(Composer composer, int key, int id, Composer groupComposer, boolean isNode) {
        composer.startReplaceableGroup(key);
        long color = ResourcesKt.colorResourceValue(id);
        u.i_2.end(groupComposer, isNode);
        return color;
    }

    public static void finishNode(Composer composer, Object viewConfiguration, Function2 setViewConfiguration,
            Composer updaterComposer, Function3 materializer, Composer composer2, int changed, int key) {
        u.i_2.s(composer, viewConfiguration, setViewConfiguration, updaterComposer, materializer, composer2, changed, key);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        u.i_2.u(composer, first, second, third, fourth);
    }
}
