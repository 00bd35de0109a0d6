// Stand-in for R8 outlines of Compose ui's inline Layout code under the name app.layout.LayoutHelpers
// the code gives them: applyViewConfiguration = u.i_2.k, emitContent = u.i_2.q, endGroups = u.i_2.u.
package app.layout;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static k0.y1_2 applyViewConfiguration(Composer composer, Object viewConfiguration, Function2 setViewConfiguration,
            Composer updaterComposer) {
        return u.i_2.k(composer, viewConfiguration, setViewConfiguration, updaterComposer);
    }

    public static void emitContent(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        u.i_2.q(changed, materializer, updater, composer, key);
    }

    /** Modifier.padding(horizontal.dp, vertical.dp). */
    public static v0.l_2 padding(androidx.compose.ui.Modifier modifier, int horizontal, int vertical) {
        return eg.a_2.h0(modifier, horizontal, vertical);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        u.i_2.u(composer, first, second, third, fourth);
    }
}
