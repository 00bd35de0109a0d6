// Stand-in for androidx.compose.material.IconKt (Compose material) under the shrunk name
// app.diary.tabs.l3_2: Icon(painter, contentDescription, modifier, tint) with the composer, change
// flags and defaults mask.
package app.diary.tabs;

import androidx.compose.material.IconKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class l3_2 {
    private l3_2() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconKt.showIcon(contentDescription, (defaults & 4) != 0 ? null : modifier);
    }
}
