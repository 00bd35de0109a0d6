// Link of app.util.ActivityUtils (Widgets members). Stand-in: see ActivityUtils.java.
// Widgets member: alpha, material's ContentAlpha.disabled (the faint dividers' alpha).
package app.util;

import androidx.compose.material.ContentAlpha;

public class ActivityUtilsPartWidgets {

    /** ContentAlpha.disabled. */
    public static float alpha() {
        return ContentAlpha.INSTANCE.getDisabled();
    }

    /** ContentAlpha.disabled, read in a composition (composer and change flags). */
    public static float alpha(androidx.compose.runtime.Composer composer, int changed) {
        return alpha();
    }
}
