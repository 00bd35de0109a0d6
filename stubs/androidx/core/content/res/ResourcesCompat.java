// Stand-in for androidx.core.content.res.ResourcesCompat (AndroidX core): getDrawable is the drawable of a
// resource, styled by the theme (the platform's Resources.getDrawable).
package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }
}
