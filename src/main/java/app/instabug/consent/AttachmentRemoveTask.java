/*
 * Runnable that removes one attachment in two steps, selected by mode. Mode 0 drops the attachment
 * from the list reached through m_2.d().a.e() and deletes its file. For videos it also clears the
 * cached video path. When the delete succeeds, it posts mode 1 through CoreExecutor.postToMain.
 * Mode 0 finally flags the attachment removed and takes it out of presenter.attachments, which
 * AttachmentClickTask filled before queuing it. Mode 1 removes the item from the fragment's
 * attachmentViews.items and calls attachmentViews.a.b().
 */
package app.instabug.consent;

import cache.AttributeEntry;
import cache.AttributeStore;
import app.executor.CoreExecutor;
import logging.InstabugLog;
import app.core3.Attachment;
import model.AttachmentType;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AttachmentRemoveTask implements Runnable {
    public final int mode;
    public final AttachmentsPresenter presenter;
    public final Attachment attachment;

    public AttachmentRemoveTask(AttachmentsPresenter presenter, Attachment attachment, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.attachment = attachment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                InstabugLog.debug("IBG-BR", "Removing attachment: " + attachment.name);
                // The cast needs e() to return a CopyOnWriteArrayList. Its iterators work on
                // snapshots, so removing here doesn't break a concurrent iteration.
                if (com.instabug.bug.m_2.d().a != null) {
                    ((CopyOnWriteArrayList) com.instabug.bug.m_2.d().a.e()).remove(attachment);
                }

                // Delete attachment file
                if (attachment.path != null) {
                    File attachmentFile = new File(attachment.path);
                    // A video is also dropped from the in-memory cache
                    if (AttachmentType.EXTRA_VIDEO.equals(attachment.type) || AttachmentType.GALLERY_VIDEO.equals(attachment.type)) {
                        InstabugLog.debug("IBG-BR", "Removing video attachment");
                        // For EXTRA_VIDEO and GALLERY_VIDEO, the video.path key is also removed
                        // from the DEFAULT_IN_MEMORY_CACHE_KEY entry. A missing entry or key only
                        // skips the success log.
                        AttributeEntry cacheEntry = AttributeStore.getInstance().getEntry("DEFAULT_IN_MEMORY_CACHE_KEY");
                        if (cacheEntry != null && cacheEntry.remove("video.path") != null) {
                            InstabugLog.debug("IBG-BR", "video attachment removed successfully");
                        }
                        if (com.instabug.bug.m_2.d().a != null) {
                            com.instabug.bug.m_2.d().a.getClass();
                        }
                    }
                    // The UI step in mode 1 is posted only when delete returns true. A missing or
                    // undeletable file leaves the row in the adapter's items, while the steps
                    // below still run.
                    boolean isDeleted = attachmentFile.delete();
                    if (isDeleted) {
                        InstabugLog.debug("IBG-BR", "attachment removed successfully");

                        CoreExecutor.postToMain(new AttachmentRemoveTask(presenter, attachment, 1));
                    }
                }

                // These steps run whether or not there was a path or the delete worked, so every
                // attachment that reaches here is flagged removed and leaves
                // presenter.attachments.
                attachment.removed = true;
                presenter.attachments.remove(attachment);
                return;
            default:
                // The view is held weakly, so mode 1 quietly does nothing when there is no
                // reference or its view has been collected.
                Reference viewRef = (WeakReference) presenter.viewRef;
                if (viewRef != null) {
                    ReportingView reportingView = (ReportingView) viewRef.get();
                    if (reportingView != null) {
                        // The ReportingView is cast to AttachmentsFragment, so mode 1 needs that
                        // implementation.
                        AttachmentsFragment fragment = (AttachmentsFragment) reportingView;
                        if (fragment.attachmentViews != null) {
                            fragment.attachmentViews.items.remove(attachment);
                            fragment.attachmentViews.a.b();
                        }
                    }
                }
                return;
        }
    }
}
