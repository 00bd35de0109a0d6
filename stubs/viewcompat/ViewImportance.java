// Stand-in for the reporting SDK's accessibility importance helper (viewcompat.ViewImportance, as
// androidx's ViewCompat): the same helper as compat.ViewAccessibility.
package viewcompat;

import android.view.View;

public final class ViewImportance {
    private ViewImportance() {
    }

    public static void setImportantForAccessibility(View view, int mode) {
        compat.ViewAccessibility.setImportantForAccessibility(view, mode);
    }
}
