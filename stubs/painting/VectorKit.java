// Stand-in for a Compose material icon under the made-up name painting.VectorKit the code gives it:
// navigationIcon() is the arrow a card row shows to open its details (Icons.Filled.KeyboardArrowRight, as im.a_2.y).
package painting;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowRightKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class VectorKit {
    private VectorKit() {
    }

    public static ImageVector navigationIcon() {
        return KeyboardArrowRightKt.getKeyboardArrowRight(Icons.Filled.INSTANCE);
    }
}
