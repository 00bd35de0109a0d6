// Stand-in for app.lambdas.ComposeSetup, a name the code gives androidx.activity.compose.setContent (activity-compose):
// forwards to it.
package app.lambdas;

import android.app.Activity;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function0;

public final class ComposeSetup {
    private ComposeSetup() {
    }

    @SuppressWarnings("unchecked")
    public static void setContent(Activity activity, Function0 content) {
        ComponentActivityKt.setContent(activity, content);
    }
}
