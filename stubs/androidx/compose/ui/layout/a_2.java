// Stand-in for the shrunk class androidx.compose.ui.layout.a_2 (Compose ui's layout helpers):
// k materializerOf (as a ComposableLambda), j layoutId, i layout (a measure block), l onGloballyPositioned.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    /** materializerOf(modifier), as the ComposableLambda the code holds it in. */
    public static r0.b_2 k(Modifier modifier) {
        return com.bumptech.glide.d_2.z(LayoutModifiersKt.materializerOf(modifier), -1586257396, true);
    }

    public static v0.l_2 j(Modifier modifier, Object layoutId) {
        return LayoutModifiersKt.layoutId(modifier, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static v0.l_2 i(Modifier modifier, Function3 measure) {
        return LayoutModifiersKt.layout(modifier, measure);
    }

    @SuppressWarnings("unchecked")
    public static v0.l_2 l(Modifier modifier, Function1 onGloballyPositioned) {
        return LayoutModifiersKt.onGloballyPositioned(modifier, onGloballyPositioned);
    }
}
