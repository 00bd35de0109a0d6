/*
 * Click handler for the positive button of the optional update dialog. It passes the parent
 * activity and app id to FertiliserApplicationType.openUpdatePage and then cancels the dialog.
 * Unlike the forced dialog, this one closes after the click.
 */
package app.update;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateNowListener implements DialogInterface.OnClickListener {
    public final FertiliserApplicationType owner;
    public final Activity parentActivity;
    public final String appId;

    public UpdateNowListener(FertiliserApplicationType applicationType, Activity activity, String appId) {
        this.owner = applicationType;
        this.parentActivity = activity;
        this.appId = appId;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Activity activity = this.parentActivity;
        Intrinsics.checkNotNullParameter(activity, "$parentActivity");
        String appId = this.appId;
        Intrinsics.checkNotNullParameter(appId, "$appId");
        // All four checks throw on null before anything else happens.
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        FertiliserApplicationType.openUpdatePage(activity, appId);
        // The dialog is canceled only after openUpdatePage returns, so if that call throws, the
        // dialog stays open.
        dialogInterface.cancel();
    }
}
