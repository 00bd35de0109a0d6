// Stand-in for androidx.core's ResourcesCompat.getDrawable under the made-up name x2.DrawableLoader: the
// drawable of a resource, styled by the theme (the platform's Resources.getDrawable).
package x2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
