// Stand-in for R8 outlines of Compose ui's inline Layout code under the name
// layouthelpers.LayoutHelper the code gives them: updateViewConfiguration = u.i_2.k,
// invokeMaterialized = u.i_2.q.
package layouthelpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static k0.y1_2 updateViewConfiguration(Composer composer, Object viewConfiguration, Function2 setViewConfiguration,
            Composer updaterComposer) {
        return u.i_2.k(composer, viewConfiguration, setViewConfiguration, updaterComposer);
    }

    public static void invokeMaterialized(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        u.i_2.q(changed, materializer, updater, composer, key);
    }
}
