// Stand-in for the reporting SDK's report screen presenter (app.instabug.consent.AttachmentsPresenter):
// the report's message and attachments as the reporting view shows them, how many state-building
// steps are still running (pending), and the consents the view lists. Its kinds (feedback.FeedbackItem)
// give the title, hint and whether attachments are offered. The event bus, codec and animation
// members of its base (eventbus.Dispatcher, a merged class) are not presenter work.
package app.instabug.consent;

import android.net.Uri;

import app.core3.Attachment;
import app.pool.Event;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import eventbus.Dispatcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class AttachmentsPresenter extends Dispatcher {
    public final ReportingPresenter reportingPresenter;
    public WeakReference target;
    public WeakReference viewRef;
    public WeakReference viewReference;
    public final List attachments = new ArrayList();
    public List cachedItems;
    public Object consentSource;
    public volatile boolean isBusy;
    public int pending;
    private String description = "";

    public AttachmentsPresenter(ReportingView view, ReportingPresenter reportingPresenter) {
        super(view);
        this.reportingPresenter = reportingPresenter;
        this.target = new WeakReference(view);
        this.viewRef = target;
        this.viewReference = target;
    }

    public abstract String getTitle();

    public abstract String getHint();

    public abstract boolean shouldShowAttachments();

    public String getDescription() {
        return description;
    }

    /** The message the reporter typed, also kept on the bug being reported. */
    public void setDescription(String description) {
        this.description = description == null ? "" : description;
        if (com.instabug.bug.m_2.d().a != null) {
            com.instabug.bug.m_2.d().a.h = this.description;
        }
    }

    public boolean contains(Attachment attachment) {
        for (Object item : attachments) {
            Attachment other = (Attachment) item;
            if (other == attachment || (other.path != null && other.path.equals(attachment.path))) {
                return true;
            }
        }
        return false;
    }

    /** Takes the bug's attachments again and shows them. */
    public void refresh() {
        attachments.clear();
        if (com.instabug.bug.m_2.d().a != null) {
            attachments.addAll(com.instabug.bug.m_2.d().a.e());
        }
        ReportingView view = viewRef == null ? null : (ReportingView) viewRef.get();
        notifyView(this, view);
    }

    /** Tells the view the attachments changed once no state step is pending. */
    public static void notifyView(AttachmentsPresenter presenter, ReportingView view) {
        if (view instanceof AttachmentsFragment && presenter.pending <= 0) {
            ((AttachmentsFragment) view).showAttachments(presenter.attachments);
        }
    }

    public void addAttachment(Uri uri, model.AttachmentType type) {
        if (com.instabug.bug.m_2.d().a != null) {
            com.instabug.bug.m_2.d().a.a(uri, type, false);
        }
        refresh();
    }

    @Override
    public boolean isEnabled() {
        return viewRef != null && viewRef.get() != null;
    }

    @Override
    public b0_2 decode(com.google.crypto.tink.shaded.protobuf.b_2 message) {
        throw new UnsupportedOperationException("a presenter decodes no messages");
    }

    @Override
    public b0_2 readFrom(com.google.crypto.tink.shaded.protobuf.m_2 bytes) {
        throw new UnsupportedOperationException("a presenter reads no messages");
    }

    @Override
    public void applyOffset(float factor, Object data) {
    }

    @Override
    public void validate(com.google.crypto.tink.shaded.protobuf.b_2 factor) {
    }

    @Override
    public float getPercent(Object activity) {
        return 0f;
    }

    @Override
    public Event create() {
        return null;
    }
}
