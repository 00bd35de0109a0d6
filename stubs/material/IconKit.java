// Stand-in for androidx.compose.material.IconKt (Compose material) under the made-up name material.IconKit the
// code gives it: icon(...) is Icon(imageVector, contentDescription, modifier, tint) in its compiled form (as g0.l3_2.b).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconKit {
    private IconKit() {
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
                            Composer composer, int changed, int defaults) {
        g0.l3_2.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
