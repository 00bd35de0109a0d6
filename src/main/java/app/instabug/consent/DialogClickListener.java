/*
 * Handles a dialog button click with one listener class and picks the behaviour by the id given at
 * construction. Ids 0 through 5 dismiss the dialog, and any other id cancels it instead.
 */
package app.instabug.consent;

import android.content.DialogInterface;

import app.events.ClickCallbacks;
import featurerequest.FeatureRequestFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int id;

    public DialogClickListener(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.id) {
            case 0:
                int i = AttachmentsFragment.REQUEST_CODE;
                dialog.dismiss();
                return;
            case 1:
                int i2 = AttachmentsFragment.REQUEST_CODE;
                dialog.dismiss();
                return;
            case 2:
                int i3 = ClickCallbacks.ACTION_CODE;
                dialog.dismiss();
                return;
            case 3:
                int i4 = ClickCallbacks.ACTION_CODE;
                dialog.dismiss();
                return;
            case 4:
                int i5 = FeatureRequestFragment.FEATURE_CODE;
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            default:
                // Ids outside 0 to 5 cancel rather than dismiss, so a cancel listener set on the
                // dialog also runs before it closes.
                dialog.cancel();
                return;
        }
    }
}
