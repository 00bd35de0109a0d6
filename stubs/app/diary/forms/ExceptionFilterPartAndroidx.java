// Link of app.diary.forms.ExceptionFilter (androidx members). Stand-in: see ExceptionFilter.java.
// getDrawable is androidx.core's ContextCompat.getDrawable: the drawable of a resource in the context's theme.
package app.diary.forms;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ExceptionFilterPartAndroidx {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
