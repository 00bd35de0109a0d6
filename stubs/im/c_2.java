// Stand-in for androidx.compose.ui.res.PainterResources (Compose ui) under the shrunk name im.c_2 the
// material icons' package gives it: W(id, composer) is painterResource(id).
package im;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class c_2 {
    private c_2() {
    }

    public static Painter W(int id, Composer composer) {
        return androidx.compose.ui.res.ResourcesKt.painterResource(id);
    }
}
