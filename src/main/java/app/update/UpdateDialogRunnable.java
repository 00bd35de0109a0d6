/*
 * Builds and shows the upgrade alert, and must run on the UI thread. Mode 0 builds a cancelable
 * dialog: "Update Now" goes to UpdateNowListener, and the negative button uses DialogClickListener
 * mode 0, which cancels the dialog. Every other mode builds a non-cancelable dialog whose positive
 * button starts with no listener. An UpdateDialogShowListener then replaces that button's click
 * handling once the dialog is shown, so the dialog stays open. In both modes the title depends
 * only on whether upgradeInfo is null.
 */
package app.update;

import android.app.Activity;
import android.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import com.appupgrade.app_upgrade_android_sdk.models.AlertDialogOptions;

public final class UpdateDialogRunnable implements Runnable {
    public final int mode;
    public final Activity parentActivity;
    public final String updateMessage;
    public final AlertDialogOptions upgradeInfo;
    public final FertiliserApplicationType owner;
    public final String appId;

    public UpdateDialogRunnable(Activity parentActivity, String updateMessage, AlertDialogOptions upgradeInfo, FertiliserApplicationType owner, String appId, int mode) {
        this.mode = mode;
        this.parentActivity = parentActivity;
        this.updateMessage = updateMessage;
        this.upgradeInfo = upgradeInfo;
        this.owner = owner;
        this.appId = appId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String requiredTitle = "Update Required";
        int mode = this.mode;
        AlertDialogOptions upgradeInfo = this.upgradeInfo;
        String appId = this.appId;
        FertiliserApplicationType applicationType = this.owner;
        String updateMessage = this.updateMessage;
        Activity parentActivity = this.parentActivity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parentActivity, "$parentActivity");
                Intrinsics.checkNotNullParameter(updateMessage, "$updateMessage");
                Intrinsics.checkNotNullParameter(applicationType, "this$0");
                Intrinsics.checkNotNullParameter(appId, "$appId");
                AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
                builder.setMessage(updateMessage);
                // A cancelable dialog can be closed with the back button.
                builder.setCancelable(true);
                builder.setPositiveButton("Update Now", new UpdateNowListener(applicationType, parentActivity, appId));
                // The negative button reads "Not Now" when upgradeInfo is present and "Later" when
                // it is null.
                builder.setNegativeButton(upgradeInfo != null ? "Not Now" : "Later", new DialogClickListener(applicationType, 0));
                AlertDialog dialog = builder.create();
                // A null upgradeInfo gives the title "Please Update", and any other value gives
                // "Update Required".
                dialog.setTitle(upgradeInfo == null ? "Please Update" : requiredTitle);
                dialog.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(parentActivity, "$parentActivity");
                Intrinsics.checkNotNullParameter(updateMessage, "$updateMessage");
                Intrinsics.checkNotNullParameter(applicationType, "this$0");
                Intrinsics.checkNotNullParameter(appId, "$appId");
                AlertDialog.Builder builder2 = new AlertDialog.Builder(parentActivity);
                builder2.setMessage(updateMessage);
                // Without cancelation the back button cannot close the forced dialog.
                builder2.setCancelable(false);
                // With a null listener the button would dismiss the dialog when clicked; the show
                // listener below overrides that.
                builder2.setPositiveButton("Update Now", null);
                AlertDialog dialog2 = builder2.create();
                // The listener is attached before show() so that it fires on the first display,
                // when the button first exists.
                dialog2.setOnShowListener(new UpdateDialogShowListener(dialog2, applicationType, parentActivity, appId));
                dialog2.setTitle(upgradeInfo == null ? "Please Update" : requiredTitle);
                dialog2.show();
                return;
        }
    }
}
