// Stand-in for activity.ComponentActivity2, a name the code gives androidx.activity.compose.setContent (activity-compose):
// forwards to it.
package activity;

import android.app.Activity;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function0;

public final class ComponentActivity2 {
    private ComponentActivity2() {
    }

    @SuppressWarnings("unchecked")
    public static void setContent(Activity activity, Function0 content) {
        ComponentActivityKt.setContent(activity, content);
    }
}
