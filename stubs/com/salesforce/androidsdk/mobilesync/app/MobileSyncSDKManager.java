// Stand-in for com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager (Salesforce Mobile SDK): the
// SDK manager of an app that uses SmartStore and MobileSync, under the shrunk member names the code calls
// (J() = getInstance, D = the companion handle, z = useWebServerAuthentication ...).
package com.salesforce.androidsdk.mobilesync.app;

import android.content.Context;

import com.salesforce.androidsdk.app.SalesforceSDKManager;

public class MobileSyncSDKManager extends SalesforceSDKManager {
    /** The class's companion handle; the code only touches it before creating the manager. */
    public static final Object D = new Object();

    /** Whether sign-in goes through the web-server flow; the app turns it off (sign-in is a plain form here). */
    public boolean z = true;

    public MobileSyncSDKManager(Context context) {
        super(context);
    }

    /** The manager of the process, as the MobileSync manager the application created. */
    public static MobileSyncSDKManager J() {
        return (MobileSyncSDKManager) n();
    }

    /** Same as {@link #J()}, under the SDK's own name. */
    public static MobileSyncSDKManager getInstance() {
        return J();
    }
}
