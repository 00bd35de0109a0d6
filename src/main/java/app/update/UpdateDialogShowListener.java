/*
 * Runs once the forced update dialog is shown. It replaces the positive button's click listener
 * with a ButtonClickListener in mode 0, which opens the update page without dismissing the dialog.
 * This has to wait until the dialog is shown, because AlertDialog.getButton returns null before
 * then.
 */
package app.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final FertiliserApplicationType owner;
    public final Activity parentActivity;
    public final String appId;

    public UpdateDialogShowListener(AlertDialog dialog, FertiliserApplicationType owner, Activity parentActivity, String appId) {
        this.dialog = dialog;
        this.owner = owner;
        this.parentActivity = parentActivity;
        this.appId = appId;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        FertiliserApplicationType applicationType = this.owner;
        Intrinsics.checkNotNullParameter(applicationType, "this$0");
        Activity activity = this.parentActivity;
        Intrinsics.checkNotNullParameter(activity, "$parentActivity");
        String appId = this.appId;
        Intrinsics.checkNotNullParameter(appId, "$appId");
        // -1 is DialogInterface.BUTTON_POSITIVE. If the button is null, the check on the next line
        // throws.
        View button = this.dialog.getButton(-1);
        Intrinsics.checkNotNullExpressionValue(button, "alert.getButton(android.\u2026rtDialog.BUTTON_POSITIVE)");
        // A listener set directly on the button replaces the dialog's default handling, so
        // clicking no longer closes the dialog.
        button.setOnClickListener(new ButtonClickListener(applicationType, activity, appId, 0));
    }
}
