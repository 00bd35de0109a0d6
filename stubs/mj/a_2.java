// Stand-in for the shrunk or merged class mj.a_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Widgets.
// The widgets' members: rememberScrollState and Modifier.verticalScroll of Compose foundation (ScrollKt).
package mj;

import androidx.compose.foundation.ScrollElement;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

public class a_2 extends a_2PartKotlin {

    /** rememberScrollState(): a scroll state at 0, kept across runs of the content. */
    public static w.z2_2 R(androidx.compose.runtime.Composer composer) {
        return (w.z2_2) androidx.compose.foundation.ScrollKt.rememberScrollState(0);
    }

    /** Modifier.verticalScroll(state). */
    public static v0.l_2 f0(Modifier modifier, ScrollState state) {
        return (v0.l_2) modifier.then(new ScrollElement(state, true, false, true));
    }
}
