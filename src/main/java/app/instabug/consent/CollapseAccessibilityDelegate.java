/*
 * Accessibility delegate that lets the platform fill the node first, then passes the fragment's
 * localized arrow-handler collapse description to info.w.
 */
package app.instabug.consent;

import android.view.View;

import com.instabug.bug.R;

public final class CollapseAccessibilityDelegate extends i3.c_2 {
    public final AttachmentsFragment fragment;

    public CollapseAccessibilityDelegate(AttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(View host, j3.n_2 info) {
        this.a.onInitializeAccessibilityNodeInfo(host, info.a);
        info.w(fragment.getLocalizedString(R.string.ibg_bug_report_arrow_handler_collapse_description));
    }
}
