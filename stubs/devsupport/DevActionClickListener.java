// Stand-in for the Salesforce Mobile SDK's click listener of the dev-support dialog: entry i runs action i
// and the dialog is gone.
package devsupport;

import android.content.DialogInterface;

import com.salesforce.androidsdk.app.SalesforceSDKManager;

public class DevActionClickListener implements DialogInterface.OnClickListener {
    private final SalesforceSDKManager manager;
    private final DevAction[] actions;

    public DevActionClickListener(SalesforceSDKManager manager, DevAction[] actions) {
        this.manager = manager;
        this.actions = actions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        manager.y = null;
        if (which >= 0 && which < actions.length) {
            actions[which].onSelected();
        }
    }
}
