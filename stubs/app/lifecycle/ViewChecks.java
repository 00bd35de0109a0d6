// Stand-in for the reporting SDK's view checks of the user steps (app.lifecycle.ViewChecks): the SDK's
// own views (classes under com.instabug) are left out of the steps.
package app.lifecycle;

import android.view.View;

public final class ViewChecks {
    private ViewChecks() {
    }

    public static boolean isExcluded(View view) {
        return view.getClass().getName().startsWith("com.instabug");
    }
}
