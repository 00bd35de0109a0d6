// Stand-in for androidx.compose.material.DividerKt (Compose material) under the made-up name dividers.DividerKit
// the code gives it: divider(...) is Divider(modifier, color, thickness, startIndent) in its compiled form.
package dividers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DividerKit {
    private DividerKit() {
    }

    public static void divider(Modifier modifier, long color, float thickness, float startIndent, Composer composer,
                               int changed, int defaults) {
        androidx.compose.material.SurfacesKt.Divider(modifier, color, thickness, startIndent, composer, changed, defaults);
    }
}
