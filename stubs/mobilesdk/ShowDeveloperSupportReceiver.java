// Stand-in for the Salesforce Mobile SDK's receiver of the "SHOW_DEVELOPER_SUPPORT" broadcast (the app's
// MainApplication registers it under this name; the int is the shrunk lambda's case number): on the
// broadcast it opens the SDK's dev-support dialog over the activity in front.
package mobilesdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.salesforce.androidsdk.app.SalesforceSDKManager;

public class ShowDeveloperSupportReceiver extends BroadcastReceiver {
    private final SalesforceSDKManager manager;
    private final int kind;

    public ShowDeveloperSupportReceiver(SalesforceSDKManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind != 0 || !manager.u() || manager.h == null) {
            return;
        }
        Activity front = manager.h.frontActivity();
        if (front != null) {
            manager.showDevSupportDialog(front);
        }
    }
}
