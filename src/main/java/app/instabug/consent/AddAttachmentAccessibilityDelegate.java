/*
 * Accessibility delegate that lets the platform fill the node first, then passes the fragment's
 * localized add-attachment content description to info.q.
 */
package app.instabug.consent;

import android.view.View;

import com.instabug.bug.R;

public final class AddAttachmentAccessibilityDelegate extends i3.c_2 {
    public final AttachmentsFragment fragment;

    public AddAttachmentAccessibilityDelegate(AttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(View host, j3.n_2 info) {
        this.a.onInitializeAccessibilityNodeInfo(host, info.a);
        info.q(fragment.getLocalizedString(R.string.ibg_bug_report_add_attachment_content_description));
    }
}
