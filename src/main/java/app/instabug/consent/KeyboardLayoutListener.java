package app.instabug.consent;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Listens for keyboard's visibility changes.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AttachmentsFragment fragment;

    public KeyboardLayoutListener(AttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // Nothing can be measured until the fragment is attached and its content view exists.
        if (fragment.getActivity() == null || fragment.contentView == null) {
            return;
        }
        final Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.
        fragment.getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        // Full root view height. The visible frame's bottom is subtracted from it to get the
        // hidden height.
        int screenHeight = fragment.getActivity().getWindow().getDecorView().getRootView().getHeight();

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - r.bottom;

        // The keyboard counts as open when over 15% of the height is hidden. Example: a 2000 px
        // screen with the visible bottom at 1300 hides 700 px, which is more than 300, so the
        // keyboard is open. A 100 px navigation bar stays below the limit.
        if (keypadHeight > screenHeight * 0.15) {
            // keyboard is opened
            fragment.keyboardVisible = true;

            if (fragment.bottomSheetBehavior != null) {
                // The sheet is collapsed while the user types.
                fragment.bottomSheetBehavior.E(BottomSheetBehavior.STATE_COLLAPSED);
            }
            fragment.keyboardHeightChanged = true;

            if (fragment.scrollButton != null) {
                fragment.scrollButton.setVisibility(View.INVISIBLE);
            }

        } else {
            // keyboard is closed
            fragment.keyboardHeightChanged = false;
            fragment.keyboardVisible = false;
            // The scroll button returns only when pendingCount is above 1.
            if (fragment.pendingCount > 1) {
                if (fragment.scrollButton != null) {
                    fragment.scrollButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
