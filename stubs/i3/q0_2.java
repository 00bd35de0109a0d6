// Stand-in for androidx.core.view.ViewCompat.Api16Impl (AndroidX core, shrunk to q0_2).
package i3;

import android.view.View;

public final class q0_2 {
    private q0_2() {
    }

    /** getFitsSystemWindows. */
    public static boolean b(View view) {
        return view.getFitsSystemWindows();
    }

    /** setImportantForAccessibility. */
    public static void s(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
