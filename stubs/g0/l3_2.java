// Stand-in for androidx.compose.material.IconKt (Compose material) under its shrunk name g0.l3_2:
// Icon(imageVector, contentDescription, modifier, tint) with the composer, change flags and defaults mask.
package g0;

import androidx.compose.material.IconKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class l3_2 {
    private l3_2() {
    }

    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconKt.showIcon(contentDescription, (defaults & 4) != 0 ? null : modifier);
    }
}
