// Stand-in for androidx.core.view.inputmethod.EditorInfoCompat.Api30Impl (AndroidX core, shrunk to b_2).
package l3;

import android.view.inputmethod.EditorInfo;

public final class b_2 {
    private b_2() {
    }

    /** setInitialSurroundingText. */
    public static void a(EditorInfo info, CharSequence text) {
        info.setInitialSurroundingText(text);
    }
}
