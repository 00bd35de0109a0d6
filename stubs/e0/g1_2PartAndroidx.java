// Link of e0.g1_2 (androidx members). Stand-in: see g1_2.java.
// The androidx member: P, appcompat's AppCompatResources.getDrawable (the drawable of a resource id, through
// ContextCompat.getDrawable; the stand-in has no vector-drawable compat of its own).
package e0;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public class g1_2PartAndroidx extends g1_2PartApp {
    /** AppCompatResources.getDrawable(context, resId). */
    public static Drawable P(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
