// Link of app.text.OffsetPacker (Widgets members). Stand-in: see OffsetPacker.java.
// The widgets' member: material's Divider with its compiled arguments.
package app.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class OffsetPackerPartWidgets {

    /** Divider(modifier, color, thickness, startIndent) with the composer, flags and defaults (bit 1: modifier). */
    public static void divider(Modifier modifier, long color, float thickness, float startIndent, Composer composer,
                               int changed, int defaults) {
        androidx.compose.material.SurfacesKt.Divider(modifier, color, thickness, startIndent, composer, changed, defaults);
    }
}
