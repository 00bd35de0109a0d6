// Stand-in for the shrunk class androidx.compose.ui.draw.a_2 (Compose ui's draw and alpha
// modifiers): a alpha, d drawBehind, f drawWithContent, h clipToBounds.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static v0.l_2 a(Modifier modifier, float alpha) {
        return DrawModifiersKt.alpha(modifier, alpha);
    }

    public static v0.l_2 d(Modifier modifier, Function1 onDraw) {
        return DrawModifiersKt.drawBehind(modifier, onDraw);
    }

    public static v0.l_2 f(Modifier modifier, Function1 onDraw) {
        return DrawModifiersKt.drawWithContent(modifier, onDraw);
    }

    public static v0.l_2 h(Modifier modifier) {
        return DrawModifiersKt.clipToBounds(modifier);
    }
}
