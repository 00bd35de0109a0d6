// Stand-in for the Salesforce Mobile SDK's cancel listener of the dev-support dialog: the dialog is gone.
package devsupport;

import android.content.DialogInterface;

import com.salesforce.androidsdk.app.SalesforceSDKManager;

public class DevDialogCancelListener implements DialogInterface.OnCancelListener {
    private final SalesforceSDKManager manager;

    public DevDialogCancelListener(SalesforceSDKManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        manager.y = null;
    }
}
