// Stand-in for uikit.UiKit, a made-up name under which the code calls Compose foundation's padding
// modifiers (those of padding.Paddings) and Image.
package uikit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class UiKit extends padding.Paddings {
    private UiKit() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) with its compiled flags. */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Object alignment,
                             Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        eg.a_2.f(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
