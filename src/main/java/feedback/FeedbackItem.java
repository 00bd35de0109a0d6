/*
 * Supplies the title, the hint and whether to show attachments for a reporting screen, chosen by
 * an integer mode: 0 means question, 1 means bug report, and any other value means feedback. The
 * title and hint pass a mode-specific CacheKey to c0_2.k0 together with text read from the view.
 * The view is held weakly, so its text falls back to an empty string once the view is gone.
 */
package feedback;

import app.core2.CacheKey;

import app.instabug.consent.AttachmentsPresenter;
import app.instabug.consent.ReportingView;

import bugreport.BugReportStore;

import app.instabug.consent.ReportingPresenter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlinx.coroutines.c0_2;

public final class FeedbackItem extends AttachmentsPresenter {
    /**
     * Fixed at construction; only 0 and 1 are handled specially, and every other value takes the
     * feedback branch.
     */
    public final int mode;

    public FeedbackItem(ReportingView reportingView, ReportingPresenter reportingPr, int mode) {
        super(reportingView, reportingPr);
        this.mode = mode;
    }

    @Override
    public final String getTitle() {
        // Text of the attached view, if it is still alive
        String viewText = "";
        // The view may already have been collected, so both the reference and its target are
        // checked before reading text.
        Reference viewRef = (WeakReference) this.viewReference;
        if (viewRef != null) {
            ReportingView view = (ReportingView) viewRef.get();
            if (view != null) {
                viewText = view.getTitleText();
            }
        }
        // e.g. a mode of 2 or -1 falls to the default case and uses REPORT_FEEDBACK.
        switch (mode) {
            case 0:
                return c0_2.k0(CacheKey.REPORT_QUESTION, viewText);
            case 1:
                return c0_2.k0(CacheKey.REPORT_BUG, viewText);
            default:
                return c0_2.k0(CacheKey.REPORT_FEEDBACK, viewText);
        }
    }

    @Override
    public final String getHint() {
        // Text of the attached view, if it is still alive
        String viewText = "";
        Reference viewRef = (WeakReference) this.viewReference;
        if (viewRef != null) {
            ReportingView view = (ReportingView) viewRef.get();
            if (view != null) {
                viewText = view.getHintText();
            }
        }
        switch (mode) {
            case 0:
                return c0_2.k0(CacheKey.COMMENT_FIELD_HINT_FOR_QUESTION, viewText);
            case 1:
                return c0_2.k0(CacheKey.COMMENT_FIELD_HINT_FOR_BUG_REPORT, viewText);
            default:
                return c0_2.k0(CacheKey.COMMENT_FIELD_HINT_FOR_FEEDBACK, viewText);
        }
    }

    @Override
    public final boolean shouldShowAttachments() {
        // Questions never show attachments, whatever the report store holds.
        if (mode == 0) {
            return false;
        }
        // Attachments are hidden only when the report list is empty and the configured count is
        // exactly 1. An empty list with a count of 2 still shows them.
        if (BugReportStore.getInstance2().getReportList().isEmpty()) {
            BugReportStore.getInstance2().getClass();
            if (BugReportStore.getConfiguredCount() == 1) {
                return false;
            }
        }
        return true;
    }
}
