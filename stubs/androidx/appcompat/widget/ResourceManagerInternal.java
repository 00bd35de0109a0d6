// Stand-in for androidx.appcompat.widget.ResourceManagerInternal (AndroidX appcompat): loads drawables; f is the
// shrunk getDrawable(context, id, failIfNotKnown).
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceManagerInternal {
    public Drawable f(Context context, int resId, boolean failIfNotKnown) {
        return context.getDrawable(resId);
    }
}
