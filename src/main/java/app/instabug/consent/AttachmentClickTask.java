/*
 * Runnable that handles one tap on an attachment row of AttachmentsFragment and picks an action
 * from the clicked view's id. An image tap opens either a preview fragment, when
 * DairyUtils.isTalkBackEnabled is true, or an annotation fragment. A remove tap adds the
 * attachment to presenter.attachments and queues an AttachmentRemoveTask on CoreExecutor. A video
 * tap pushes a VideoPlayerFragment, or else adjusts the placeholder and play icon. Every action is
 * skipped while the presenter is null or its contains check is true for the attachment, and run
 * always ends by dropping the fragment's pending runnable from its handler.
 */
package app.instabug.consent;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import app.dairy.util.DairyUtils;
import crypto.keysets.AnnotationFragment;
import app.executor.CoreExecutor;
import i3.w0_2;
import app.core3.Attachment;
import dorvovia.DorvoViaPreviewFragment;
import app.dispatch3.VideoPlayerFragment;

import java.io.File;

public final class AttachmentClickTask implements Runnable {
    public final AttachmentsFragment fragment;
    public final int viewId;
    public final View itemView;
    public final Attachment attachment;

    /**
     * viewId is the id of the clicked child view, and itemView is the row that holds it. Both are
     * read only in run.
     */
    public AttachmentClickTask(AttachmentsFragment fragment, int viewId, View itemView, Attachment attachment) {
        this.fragment = fragment;
        this.viewId = viewId;
        this.itemView = itemView;
        this.attachment = attachment;
    }

    @Override
    public final void run() {
        // The thumbnail and its edit button lead into the same image flow.
        if (viewId == R.id.instabug_attachment_img_item || viewId == R.id.instabug_btn_image_edit_attachment) { // attachment item in attachments recycler view
            // This branch does nothing when no presenter is set or when contains reports true for
            // this attachment.
            if (fragment.presenter != null && !((AttachmentsPresenter) fragment.presenter).contains(attachment)) {
                fragment.hideKeyboard();

                if (attachment.path != null) {
                    // The image view is looked up inside the tapped row. If it is missing, neither
                    // the preview nor the annotation screen opens.
                    ImageView screenShotView = (ImageView) itemView.findViewById(R.id.instabug_img_attachment);

                    if (screenShotView != null) {
                        if (DairyUtils.isTalkBackEnabled()) {
                            // The view must carry a content description, because toString is
                            // called on it. That text becomes the preview's screen_name.
                            String screenName = screenShotView.getContentDescription().toString();
                            final String screenShotUri = attachment.path;

                            // The title falls back to the screen name when the presenter has been
                            // cleared since the check above.
                            String title = fragment.presenter != null ? ((AttachmentsPresenter) fragment.presenter).getTitle() : screenName;
                            if (fragment.host != null) {
                                // The host is cast to ReportingContainerActivity, so this path
                                // needs that activity to host the fragment.
                                ReportingContainerActivity activity = (ReportingContainerActivity) fragment.host;
                                activity.H(com.instabug.library.R.id.instabug_fragment_container);
                                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                DorvoViaPreviewFragment previewFragment = new DorvoViaPreviewFragment();
                                Bundle args = new Bundle();
                                // The preview receives three string arguments: title, screen_name
                                // and uri, where uri is the attachment's raw path.
                                args.putString("title", title);
                                args.putString("screen_name", screenName);
                                args.putString("uri", screenShotUri);
                                previewFragment.setArguments(args);
                                // The preview is placed into the shared fragment container under
                                // the tag visual_user_step_preview.
                                FragmentUtils.replaceFragment(supportFragmentManager,
                                        com.instabug.library.R.id.instabug_fragment_container, previewFragment,
                                        "visual_user_step_preview", true);
                            }

                        } else {
                            if (fragment.presenter != null) {
                                String title = ((AttachmentsPresenter) fragment.presenter).getTitle();

                                if (attachment.path != null) {
                                    fragment.setProgressVisible(false);

                                    // When the fragment has no manager, no transaction is built.
                                    // The later checks on transaction then skip both the
                                    // transition step and the annotation screen.
                                    FragmentManager fragmentManager = fragment.getFragmentManager();
                                    a_2 transaction = null;
                                    if (fragmentManager != null) {
                                        fragmentManager = fragment.getFragmentManager();
                                        transaction = new a_2(fragmentManager);
                                    }

                                    Uri imageUri = Uri.fromFile(new File(attachment.path));
                                    // When w0_2.k returns a name for the screenshot view, the view
                                    // and that name go to transaction.c before the fragment is
                                    // added.
                                    String transitionName = w0_2.k(screenShotView);
                                    if (transitionName != null && transaction != null) {
                                        transaction.c(screenShotView, transitionName);
                                    }

                                    // The cast requires the view's drawable to be a BitmapDrawable
                                    // or null. With no drawable, the annotation screen is not
                                    // opened.
                                    BitmapDrawable screenshotBitmap = ((BitmapDrawable) screenShotView.getDrawable());

                                    if (screenshotBitmap != null && transaction != null) {
                                        Fragment annotationFragment = new AnnotationFragment();
                                        Bundle args = new Bundle();
                                        args.putString("title", title);
                                        args.putParcelable("image_uri", imageUri);
                                        args.putString("name", attachment.name);
                                        annotationFragment.setArguments(args);
                                        // AnnotationFragment gets the title, image_uri and name
                                        // arguments and is handed to transaction.f with the tag
                                        // annotation. After that, d and j are called in this
                                        // order.
                                        transaction.f(R.id.instabug_fragment_container, annotationFragment, "annotation");
                                        transaction.d("annotation");
                                        transaction.j();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (viewId == R.id.instabug_btn_remove_attachment) {
            if (fragment.presenter != null && !((AttachmentsPresenter) fragment.presenter).contains(attachment)) {
                // Remove the attachment
                ((AttachmentsPresenter) fragment.presenter).attachments.add(attachment);
                // The attachment joins presenter.attachments before the task is queued, and
                // AttachmentRemoveTask mode 0 takes it out again at the end of its run. While the
                // removal is running, the set therefore includes this attachment.
                CoreExecutor.execute(new AttachmentRemoveTask((AttachmentsPresenter) fragment.presenter, attachment, 0));
            }
        } else if (viewId == R.id.instabug_attachment_video_item) { // Video thumbnail
            // A video tap also needs a file path. Without one, nothing happens.
            if (attachment.path != null && fragment.presenter != null && !((AttachmentsPresenter) fragment.presenter).contains(attachment)) {
                // Open/play the video
                String videoUri = attachment.path;
                if (videoUri != null && fragment.getFragmentManager() != null) {
                    FragmentManager fragmentManager = fragment.getFragmentManager();
                    // VideoPlayerFragment gets the path under video.uri and is given to
                    // transaction.e with the tag video_player and a final argument of 1. The entry
                    // is then passed to d as play video.
                    a_2 transaction = new a_2(fragmentManager);
                    Fragment videoFragment = new VideoPlayerFragment();
                    Bundle args = new Bundle();
                    args.putString("video.uri", videoUri);
                    videoFragment.setArguments(args);
                    transaction.e(R.id.instabug_fragment_container, videoFragment, "video_player", 1);
                    transaction.d("play video");
                    transaction.j();
                } else {
                    // With no fragment manager the player can't open, so the placeholder is shown
                    // if it is hidden, and the play icon is hidden if it is shown.
                    boolean isProgressVisible = fragment.attachmentViews.placeholder != null &&
                            fragment.attachmentViews.placeholder.getVisibility() == View.VISIBLE;
                    if (!isProgressVisible) {
                        if (fragment.attachmentViews.placeholder != null) {
                            fragment.attachmentViews.placeholder.setVisibility(View.VISIBLE);
                        }
                    }

                    boolean isPlayIconVisible = fragment.attachmentViews.playIcon != null &&
                            fragment.attachmentViews.playIcon.getVisibility() == View.VISIBLE;
                    if (isPlayIconVisible) {
                        if (fragment.attachmentViews.playIcon != null) {
                            fragment.attachmentViews.playIcon.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        // Clear the handler and the pending runnable (if any)
        if (fragment.handler != null && fragment.pendingRunnable != null) {
            fragment.handler.removeCallbacks(fragment.pendingRunnable);
        }
        // The reference is cleared even when no handler exists, so the fragment no longer points
        // at this task.
        fragment.pendingRunnable = null;

    }
}
