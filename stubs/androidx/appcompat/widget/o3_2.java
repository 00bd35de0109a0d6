// Stand-in for androidx.appcompat.widget.TooltipCompat.Api26Impl (AndroidX appcompat, shrunk to o3_2).
package androidx.appcompat.widget;

import android.view.View;

public final class o3_2 {
    private o3_2() {
    }

    /** setTooltipText. */
    public static void a(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
