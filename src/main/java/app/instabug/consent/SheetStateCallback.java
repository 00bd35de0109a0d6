/*
 * Bottom-sheet callback for AttachmentsFragment. b rotates the arrow with the slide offset and,
 * when DairyUtils.isTalkBackEnabled is true, swaps the arrow's accessibility delegate at the two
 * ends of the slide. c stores each non-settling state in the static AttachmentsFragment.sheetState
 * and sets the padding view's bottom padding. It then shows or hides the attachments panel, taking
 * the keyboard flags set by KeyboardLayoutListener into account.
 */
package app.instabug.consent;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.dairy.util.DairyUtils;
import app.elrinex.ui.DiaryUiUtils;

/**
 * callback to handle bottomsheet states.
 */
public final class SheetStateCallback extends w9.b_2 {
    public final AttachmentsFragment fragment;
    public final ImageView arrowView;

    public SheetStateCallback(AttachmentsFragment fragment, ImageView arrowView) {
        this.fragment = fragment;
        this.arrowView = arrowView;
    }

    @Override
    public final void b(View bottomSheet, float slideOffset) {
        if (arrowView != null) {
            // The rotation runs from 180 degrees at offset 0 down to 0 at offset 1, e.g. 180 × (1
            // − 0.25) gives 135 at offset 0.25.
            float newRotation = 180 * (1 - slideOffset);
            // rotate the arrow if it's not null
            arrowView.setRotation(newRotation);

            if (DairyUtils.isTalkBackEnabled()) {
                i3.c_2 delegate;
                // Delegates change only at the exact ends: offset 0 gets expandDelegate and offset
                // 1 gets collapseDelegate, and any offset in between returns with no change.
                if (slideOffset == 0.0F) {
                    delegate = fragment.expandDelegate;
                } else if (slideOffset == 1.0F) {
                    delegate = fragment.collapseDelegate;
                } else {
                    return;
                }
                i3.i1_2.o(arrowView, delegate);
            }
        }
    }

    @Override
    public final void c(View bottomSheet, int i) {
        // SETTLING is never recorded. Every state is ignored while paddingView is null.
        if (fragment.paddingView != null &&
                i != BottomSheetBehavior.STATE_SETTLING) {
            AttachmentsFragment.sheetState = i;

            if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                // COLLAPSED removes the bottom padding, and EXPANDED sets 130 dp converted to
                // pixels. Other states keep the padding they had.
                fragment.paddingView
                        .setPadding(0,
                                0,
                                0,
                                DiaryUiUtils.dpToPx(0.0F, ch.g_2.b()));
            } else if (i == BottomSheetBehavior.STATE_EXPANDED) {
                fragment.paddingView
                        .setPadding(0,
                                0,
                                0,
                                DiaryUiUtils.dpToPx(130.0F, ch.g_2.b()));
            }

            // Java groups this as (DRAGGING && keyboardHeightChanged) || keyboardVisible, so while
            // the keyboard is visible every state that reaches here hides the panel.
            if (i == BottomSheetBehavior.STATE_DRAGGING && fragment.keyboardHeightChanged || fragment.keyboardVisible) {
                fragment.hideAttachmentsPanel();
                return;
            }

            // Otherwise only COLLAPSED hides the panel, and EXPANDED, DRAGGING and any other state
            // show it.
            if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                fragment.hideAttachmentsPanel();
            } else {
                fragment.showAttachmentsPanel();
            }
        }
    }
}
