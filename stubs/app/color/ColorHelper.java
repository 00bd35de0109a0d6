// Stand-in for androidx.core.graphics.ColorUtils under the made-up name app.color.ColorHelper (AndroidX core):
// withAlpha is its setAlphaComponent.
package app.color;

import androidx.core.graphics.ColorUtils;

public final class ColorHelper extends ColorUtils {
    private ColorHelper() {
    }

    public static int withAlpha(int color, int alpha) {
        return setAlphaComponent(color, alpha);
    }
}
