package eula;

import androidx.activity.OnBackPressedCallback;

/**
 * The launcher's back-press callback: enabled from the start, it takes the back press and does
 * nothing with it, so Back does not leave the terms and tutorial screens.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public BackPressedCallback() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
