// Stand-in for the shrunk or merged class ak.b_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Ui.
// Ui member: q, the R8 outline of inline Layout code that sets the node's measure policy, density,
// layout direction and view configuration (Updater.set) and returns the node's SkippableUpdater.
// w is what R8 left of a cast to a type nothing builds (the runtime's movable content reference).
package ak;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public class b_2 extends b_2PartKotlin {
    public static k0.y1_2 q(Composer c1, Object measurePolicy, Function2 setMeasurePolicy,
            Composer c2, Object density, Function2 setDensity,
            Composer c3, Object layoutDirection, Function2 setLayoutDirection,
            Composer c4, Object viewConfiguration, Function2 setViewConfiguration,
            Composer updaterComposer) {
        com.bumptech.glide.e_2.e0(c1, measurePolicy, setMeasurePolicy);
        com.bumptech.glide.e_2.e0(c2, density, setDensity);
        com.bumptech.glide.e_2.e0(c3, layoutDirection, setLayoutDirection);
        com.bumptech.glide.e_2.e0(c4, viewConfiguration, setViewConfiguration);
        return new k0.y1_2(updaterComposer);
    }

    /**
     * The cast of value to a type no code builds: only null passes (the caller then fails on it,
     * as the compiled code does); any other value is a ClassCastException.
     */
    public static void w(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName() + " is not of a type that is ever built");
        }
    }
}
