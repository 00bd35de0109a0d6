/*
 * Runnable that hides the fragment's add-attachment view when it is present and, if the fragment
 * has a bottom sheet behavior, calls E(3) on it.
 */
package app.instabug.consent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.instabug.bug.R;
import android.view.View;

public final class HideAttachmentTask implements Runnable {
    public final AttachmentsFragment fragment;

    public HideAttachmentTask(AttachmentsFragment attachmentsFragment) {
        this.fragment = attachmentsFragment;
    }


    @Override
    public final void run() {
        AttachmentsFragment attachmentsFragment = fragment;
        int i2 = R.id.instabug_add_attachment;
        int i3 = AttachmentsFragment.REQUEST_CODE;
        // The lookup is null-checked because the view may not be in the current layout; the view
        // is then fetched by id a second time.
        if (attachmentsFragment.findViewById(i2) != null) {
            attachmentsFragment.findViewById(R.id.instabug_add_attachment).setVisibility(View.GONE);
        }
        BottomSheetBehavior bottomSheetBehavior = attachmentsFragment.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.E(3);
        }
    }
}
