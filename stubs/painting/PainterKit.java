// Stand-in for Compose ui's painterResource under the made-up name painting.PainterKit the code gives it: the
// painter of a drawable resource, read through the app's resources.
package painting;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class PainterKit {
    private PainterKit() {
    }

    public static Painter painterResource(int id, Composer composer) {
        return androidx.compose.ui.res.ResourcesKt.painterResource(id, composer);
    }
}
