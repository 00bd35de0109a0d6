// Stand-in for dialogs.DialogUtilsKt, a name the code gives androidx.activity.compose.setContent (activity-compose):
// forwards to it.
package dialogs;

import android.app.Activity;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function0;

public final class DialogUtilsKt {
    private DialogUtilsKt() {
    }

    @SuppressWarnings("unchecked")
    public static void setContent(Activity activity, Function0 content) {
        ComponentActivityKt.setContent(activity, content);
    }
}
