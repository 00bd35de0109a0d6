// Stand-in for the reporting SDK's view accessibility helper (compat.ViewAccessibility, as
// androidx's ViewCompat): sets whether a view (and its descendants) is important for accessibility.
package compat;

import android.view.View;

public final class ViewAccessibility {
    private ViewAccessibility() {
    }

    public static void setImportantForAccessibility(View view, int mode) {
        if (view != null) {
            view.setImportantForAccessibility(mode);
        }
    }
}
