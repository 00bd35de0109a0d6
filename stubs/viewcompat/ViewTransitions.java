// Stand-in for androidx.core.view.ViewCompat's transition helpers under the made-up name viewcompat.ViewTransitions:
// setTransitionName names the view for shared-element transitions (the platform's own setter).
package viewcompat;

import android.view.View;

public final class ViewTransitions {
    private ViewTransitions() {
    }

    public static void setTransitionName(View view, String name) {
        view.setTransitionName(name);
    }
}
