/*
 * Handles dialog button clicks in one of five ways, chosen by mode. Mode 0 cancels the update
 * dialog. Mode 1 dismisses the dialog, calls J() on the ReportingContainerActivity and sets its o
 * field to null. Modes 2 and 3 pass the hosting Activity of an AttachmentsFragment or
 * ClickCallbacks target to TreatmentTimeline.openAppSettings. Every other mode dismisses the
 * dialog and calls onBackPressed on the target Activity.
 */
package app.update;

import android.app.Activity;
import android.content.DialogInterface;

import com.instabug.bug.view.reporting.ReportingContainerActivity;

import app.events.ClickCallbacks;
import app.instabug.consent.AttachmentsFragment;
import kotlin.jvm.internal.Intrinsics;
import app.treatment.TreatmentTimeline;
import featurerequest.FeatureRequestFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // The check throws if the target is null; otherwise cancel closes the dialog and
                // fires any cancel listener it has.
                Intrinsics.checkNotNullParameter((FertiliserApplicationType) target, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                return;
            case 1:
                ReportingContainerActivity reportingContainerActivity = (ReportingContainerActivity) target;
                reportingContainerActivity.getClass();
                int reportingInit = ReportingContainerActivity.p;
                // The dialog is dismissed before J() runs and before o is cleared.
                dialogInterface.dismiss();
                reportingContainerActivity.J();
                reportingContainerActivity.o = null;
                return;
            case 2:
                AttachmentsFragment stepsFragment = (AttachmentsFragment) target;
                int attachmentsInit = AttachmentsFragment.initMarker;
                // getActivity() returns null while the fragment is detached, and that null is
                // passed on unchanged.
                TreatmentTimeline.openAppSettings(stepsFragment.getActivity());
                return;
            case 3:
                ClickCallbacks clickHandler = (ClickCallbacks) target;
                int callbacksInit = ClickCallbacks.initMarker;
                TreatmentTimeline.openAppSettings(clickHandler.getActivity());
                return;
            default:
                // This branch covers any mode outside 0 to 3, and the target must be an Activity.
                Activity activity = (Activity) target;
                int featureRequestInit = FeatureRequestFragment.initMarker;
                dialogInterface.dismiss();
                activity.onBackPressed();
                return;
        }
    }
}
