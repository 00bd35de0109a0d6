// Stand-in for app.util.Spacers, a made-up name the code gives R8 outlines of Compose ui's inline Layout
// code (the outlines of adapters.LayoutOutlines, under three more names; the work is in u.i_2).
package app.util;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Spacers extends adapters.LayoutOutlines {
    private Spacers() {
    }

    /** Sets the node's view configuration and returns the SkippableUpdater of the node. */
    public static k0.y1_2 updateViewConfiguration(Composer composer, Object viewConfiguration, Function2 setViewConfiguration,
            Composer reusing, Composer updaterComposer) {
        return u.i_2.j(composer, viewConfiguration, setViewConfiguration, reusing, updaterComposer);
    }

    /** Runs the modifier materializer and opens the content's group. */
    public static void invokeMaterializer(int changed, Function3 materializer, Object updater, Composer composer,
            Composer groupComposer, int key) {
        u.i_2.p(changed, materializer, updater, composer, groupComposer, key);
    }

    /** Ends the content group, the node and the two Layout groups. */
    public static void closeGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        u.i_2.u(composer, first, second, third, fourth);
    }
}
