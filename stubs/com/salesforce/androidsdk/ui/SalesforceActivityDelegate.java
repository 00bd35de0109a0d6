// Stand-in for com.salesforce.androidsdk.ui.SalesforceActivityDelegate (Salesforce Mobile SDK): what an
// activity hands its lifecycle to so that it gets a signed-in user. On resume it makes the current user's
// REST client and hands it to the activity (SalesforceActivityInterface.onResume), or opens the login
// activity when nobody is signed in; between create and destroy it passes logout and user-switch broadcasts
// on to the activity; the menu key opens the dev-support dialog when developer support is on.
package com.salesforce.androidsdk.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.KeyEvent;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.rest.ClientManager;

import io.UserAccountRepo;

public class SalesforceActivityDelegate {
    protected final Activity activity;
    private BroadcastReceiver receiver;

    public SalesforceActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    public void onCreate() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!(activity instanceof SalesforceActivityInterface)) {
                    return;
                }
                SalesforceActivityInterface callbacks = (SalesforceActivityInterface) activity;
                if (SalesforceSDKManager.LOGOUT_COMPLETE_INTENT_ACTION.equals(intent.getAction())) {
                    callbacks.onLogoutComplete();
                } else if (SalesforceSDKManager.USER_SWITCH_INTENT_ACTION.equals(intent.getAction())) {
                    callbacks.onUserSwitched();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(SalesforceSDKManager.LOGOUT_COMPLETE_INTENT_ACTION);
        filter.addAction(SalesforceSDKManager.USER_SWITCH_INTENT_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(receiver, filter);
        }
    }

    public void onResume() {
        onResume(true);
    }

    /** With buildRestClient, hands the activity the current user's client (or opens the login activity). */
    public void onResume(boolean buildRestClient) {
        if (!buildRestClient) {
            return;
        }
        SalesforceSDKManager manager = SalesforceSDKManager.n();
        UserAccountRepo user = manager.n ? null : UserAccountManager.getInstance().getCurrentUser();
        if (user == null) {
            Intent login = new Intent(activity, manager.j);
            login.setPackage(activity.getPackageName());
            login.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            login.putExtras(manager.o().toBundle());
            activity.startActivityForResult(login, 0);
            return;
        }
        if (activity instanceof SalesforceActivityInterface) {
            ((SalesforceActivityInterface) activity).onResume(ClientManager.peekRestClient(user));
        }
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /** The menu key opens the dev-support dialog when developer support is on; returns whether it did. */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        SalesforceSDKManager manager = SalesforceSDKManager.n();
        if (keyCode == KeyEvent.KEYCODE_MENU && manager.u()) {
            manager.showDevSupportDialog(activity);
            return true;
        }
        return false;
    }
}
