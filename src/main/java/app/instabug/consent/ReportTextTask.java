/*
 * Two follow-up jobs for an AttachmentsFragment, chosen by id. Id 0 picks an email to prefill and
 * then queues id 1 on CoreExecutor. Any other id attaches a DescriptionTextWatcher to the
 * fragment's description view. A single run with id 0 therefore always leads to the watcher step
 * being queued.
 */
package app.instabug.consent;

import android.widget.TextView;

import androidx.appcompat.app.n0_2;

import app.executor.CoreExecutor;
import app.core3.CrashMetadata;
import app.core2.FeatureState;
import text.StringUtils;
import userdata.ApmEmptyState;
public final class ReportTextTask implements Runnable {
    public final AttachmentsFragment fragment;
    public final int id;

    public ReportTextTask(AttachmentsFragment attachmentsFragment, int i) {
        this.id = i;
        this.fragment = attachmentsFragment;
    }
    @Override
    public final void run() {
        int i = this.id;
        AttachmentsFragment attachmentsFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = AttachmentsFragment.REQUEST_CODE;
                String customEmail = ApmEmptyState.getCustomEmail();
                // z is true when there is no custom email, whether it is null or empty.
                boolean z = customEmail == null || StringUtils.isEmpty(customEmail);
                // With no custom email and the CRASHES_CUSTOM_IDENTIFIED_EMAIL feature disabled,
                // the default email is used; with no custom email in any other feature state, none
                // is used.
                if (z == true && com.bumptech.glide.d_2.L("CRASHES_CUSTOM_IDENTIFIED_EMAIL") == FeatureState.DISABLED) {
                    customEmail = ApmEmptyState.getDefaultEmail();
                } else if (z == true) {
                    customEmail = null;
                }
                if (com.instabug.bug.m_2.d().a != null) {
                    CrashMetadata crashMetadata = com.instabug.bug.m_2.d().a.d;
                    String email = crashMetadata != null ? crashMetadata.userEmail : null;
                    // An email on the crash metadata overrides either choice; a custom email plus
                    // a metadata email ends with the metadata one.
                    if (email != null && !email.isEmpty()) {
                        customEmail = email;
                    } else if (customEmail == null || customEmail.isEmpty()) {
                        customEmail = null;
                    }
                    // A null result queues nothing, and when m_2.d().a is null no email job is
                    // queued at all.
                    if (customEmail != null) {
                        CoreExecutor.execute(new n0_2(28, attachmentsFragment, customEmail));
                    }
                }
                // Id 1 is queued on every path, so the text watcher is attached whether or not an
                // email was found.
                CoreExecutor.execute(new ReportTextTask(attachmentsFragment, 1));
                break;
            default:
                TextView textView = attachmentsFragment.descriptionView;
                // Without a description view no watcher is added.
                if (textView != null) {
                    textView.addTextChangedListener(new DescriptionTextWatcher(attachmentsFragment));
                    break;
                }
                break;
        }
    }
}
