// Stand-in for the shrunk app.lambdas.i_2, another name the code gives androidx.activity.compose.setContent
// (activity-compose): a(activity, content) forwards to app.lambdas.ComposeSetup.setContent.
package app.lambdas;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class i_2 {
    private i_2() {
    }

    public static void a(Activity activity, Function0 content) {
        ComposeSetup.setContent(activity, content);
    }
}
