// Stand-in for the reporting SDK's drawable helper graphics.DrawableTint (as androidx's
// DrawableCompat): tints a drawable with a colour list.
package graphics;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class DrawableTint {
    private DrawableTint() {
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }
}
