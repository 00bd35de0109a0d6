// Stand-in for androidx.core's ResourcesCompat.getFont under a made-up name (app.fonts.FontCompat, AndroidX core):
// the font resource as a Typeface, or Resources.NotFoundException when the app has no such font.
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;

public final class FontCompat {
    private FontCompat() {
    }

    public static Typeface getFont(int id, Context context) {
        return context.getResources().getFont(id);
    }
}
