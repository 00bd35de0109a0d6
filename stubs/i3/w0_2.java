// Stand-in for androidx.core.view.ViewCompat.Api21Impl (AndroidX core, shrunk to w0_2).
package i3;

import android.view.View;

public final class w0_2 {
    private w0_2() {
    }

    /** getTransitionName. */
    public static String k(View view) {
        return view.getTransitionName();
    }
}
