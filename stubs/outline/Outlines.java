// Stand-in for R8 outlines of Compose ui's inline Layout code under the name outline.Outlines the
// code gives them: materializeInGroup = u.i_2.s, rowPolicyInGroup = u.i_2.m, endLayout = u.i_2.u,
// setNodeAndMaterialize = u.i_2.t.
package outline;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Outlines {
    private Outlines() {
    }

    public static void materializeInGroup(Composer composer, Object viewConfiguration, Function2 setViewConfiguration,
            Composer updaterComposer, Function3 materializer, Composer composer2, int changed, int key) {
        u.i_2.s(composer, viewConfiguration, setViewConfiguration, updaterComposer, materializer, composer2, changed, key);
    }

    public static void setNodeAndMaterialize(Composer c1, Object measurePolicy, Function2 setMeasurePolicy,
            Composer c2, Object density, Function2 setDensity,
            Composer c3, Object layoutDirection, Function2 setLayoutDirection,
            Composer c4, Object viewConfiguration, Function2 setViewConfiguration,
            Composer updaterComposer, Function3 materializer, Composer composer, int changed, int key) {
        u.i_2.t(c1, measurePolicy, setMeasurePolicy, c2, density, setDensity, c3, layoutDirection, setLayoutDirection,
                c4, viewConfiguration, setViewConfiguration, updaterComposer, materializer, composer, changed, key);
    }

    public static androidx.compose.ui.layout.MeasurePolicy rowPolicyInGroup(Composer composer, int rowKey, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, Composer policyComposer, int layoutKey) {
        return u.i_2.m(composer, rowKey, arrangement, alignment, policyComposer, layoutKey);
    }

    public static void endLayout(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        u.i_2.u(composer, first, second, third, fourth);
    }
}
