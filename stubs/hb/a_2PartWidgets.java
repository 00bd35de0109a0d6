// Link of hb.a_2 (Widgets members). Stand-in: see a_2.java.
// The widgets' member: the material check-mark icon (Icons.Filled.Check) a dropdown marks its choice with.
package hb;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public class a_2PartWidgets extends a_2PartKotlin {
    private static ImageVector check;

    /** Icons.Filled.Check. */
    public static ImageVector B0() {
        if (check == null) {
            check = IconsKt.materialIcon("Filled.Check");
        }
        return check;
    }
}
