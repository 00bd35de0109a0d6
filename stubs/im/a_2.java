// Stand-in for the shrunk or merged class im.a_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Widgets.
// The widgets' member: the material "keyboard arrow right" icon vector (Icons.Filled.KeyboardArrowRight).
package im;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowRightKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public class a_2 extends a_2PartApp {

    /** Icons.Filled.KeyboardArrowRight. */
    public static ImageVector y() {
        return KeyboardArrowRightKt.getKeyboardArrowRight(Icons.Filled.INSTANCE);
    }
}
