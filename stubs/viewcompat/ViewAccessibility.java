// Stand-in for the reporting SDK's accessibility delegate helper (viewcompat.ViewAccessibility, as
// androidx's ViewCompat.setAccessibilityDelegate): hangs a delegate on a view.
package viewcompat;

import android.view.View;

public final class ViewAccessibility {
    private ViewAccessibility() {
    }

    public static void setAccessibilityDelegate(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }

    // androidx core: ViewCompat.setImportantForAccessibility, called by lambdas/SwitchComposeLambda.kt
    // for an embedded view's holder.
    public static void setImportance(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
