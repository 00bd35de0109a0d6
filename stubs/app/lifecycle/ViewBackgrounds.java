// Stand-in for the reporting SDK's background helper (app.lifecycle.ViewBackgrounds): tints a view's
// background with a colour (a plain colour when the view has no background drawable).
package app.lifecycle;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBackgrounds {
    public static void applyBackgroundColor(View view, int color) {
        Drawable background = view.getBackground();
        if (background == null) {
            view.setBackgroundColor(color);
        } else {
            background.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
