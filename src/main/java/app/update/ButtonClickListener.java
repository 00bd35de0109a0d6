/*
 * Handles view clicks in one of two ways, chosen by mode. Mode 0 serves the forced update dialog's
 * positive button: it passes the parent Activity and the app id to
 * FertiliserApplicationType.openUpdatePage and leaves the dialog open. Every other mode serves an
 * attachments screen. That path clears focus and errors on the fragment's two input fields, hides
 * the soft keyboard, and then posts an AttachmentClickTask on the fragment's handler to run after
 * 200 ms.
 */
package app.update;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.click.ClickContext;

import java.io.Serializable;

import app.instabug.consent.AttachmentClickTask;
import app.instabug.consent.AttachmentsFragment;
import app.core3.Attachment;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final KeyEvent.Callback view;
    public final Serializable extra;

    /**
     * The types of descriptor, view and extra must match the mode, because onClick casts them
     * without any check.
     */
    public ButtonClickListener(Object descriptor, KeyEvent.Callback view, Serializable extra, int mode) {
        this.mode = mode;
        this.target = descriptor;
        this.view = view;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        Serializable extra = this.extra;
        KeyEvent.Callback callback = this.view;
        Object target = this.target;
        switch (mode) {
            case 0:
                FertiliserApplicationType applicationType = (FertiliserApplicationType) target;
                Activity activity = (Activity) callback;
                String appId = (String) extra;
                // Each check throws if the value is null, before the update page is opened.
                Intrinsics.checkNotNullParameter(applicationType, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$parentActivity");
                Intrinsics.checkNotNullParameter(appId, "$appId");
                FertiliserApplicationType.openUpdatePage(activity, appId);
                return;
            default:
                ClickContext holder = (ClickContext) target;
                View mView = (View) callback;
                Attachment attachment = (Attachment) extra;
                AttachmentsFragment attachmentsFragment = (AttachmentsFragment) holder.fragment;
                View firstInput = attachmentsFragment.firstInput;
                // Each input field is reset only if it exists. Its error is cleared through the
                // field itself, not through the local variable.
                if (firstInput != null) {
                    firstInput.clearFocus();
                    attachmentsFragment.firstInput.setError(null);
                }
                View secondInput = attachmentsFragment.secondInput;
                if (secondInput != null) {
                    secondInput.clearFocus();
                    attachmentsFragment.secondInput.setError(null);
                }
                // The keyboard is hidden only while the fragment is attached to an Activity and
                // contentView is set. "input_method" is the INPUT_METHOD_SERVICE name.
                if (attachmentsFragment.getActivity() != null) {
                    Activity activity2 = attachmentsFragment.getActivity();
                    View mFullview = attachmentsFragment.contentView;
                    if (mFullview != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) activity2.getSystemService("input_method");
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(mFullview.getWindowToken(), 0);
                        }
                    }
                }
                int viewId = mView.getId();
                // The task is built on the first click and then reused, so it keeps the view id,
                // view and attachment from that first click.
                if (attachmentsFragment.clickTask == null) {
                    attachmentsFragment.clickTask = new AttachmentClickTask(attachmentsFragment, viewId, mView, attachment);
                }
                // If the same task is posted again before it runs, it is queued again and runs
                // once for each post.
                attachmentsFragment.handler.postDelayed(attachmentsFragment.clickTask, 200L);
                return;
        }
    }
}
