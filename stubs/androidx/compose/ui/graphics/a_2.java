// Stand-in for the shrunk class androidx.compose.ui.graphics.a_2 (Compose ui graphics helpers):
// c(argb) is Color(Int) as a packed colour, g() is Path(), k(modifier, block) is graphicsLayer.
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static long c(int argb) {
        return ((long) argb) << 32;
    }

    public static Path g() {
        return PathKt.Path();
    }

    @SuppressWarnings("unchecked")
    public static v0.l_2 k(Modifier modifier, Function1 block) {
        return GraphicsLayerKt.graphicsLayer(modifier, block);
    }
}
