// Stand-in for com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager (Salesforce Mobile SDK): the SDK
// manager of an app that uses SmartStore and MobileSync, under the shrunk member names the code calls
// (J() = getInstance, I(name, account) = getSmartStore, H() = getUserStore, D = the companion handle,
// z = useWebServerAuthentication ...). It opens each user's SmartStore (an SQLite database per store name and
// user) and drops a user's stores at sign-out.
package com.salesforce.androidsdk.mobilesync.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cp.s_2;
import io.UserAccountRepo;

public class MobileSyncSDKManager extends SalesforceSDKManager {
    /** The class's companion handle; the code only touches it before creating the manager. */
    public static final Object D = new Object();
    /** The name of the default store. */
    public static final String DEFAULT_STORE_NAME = "smartstore";

    /** Whether sign-in goes through the web-server flow; the app turns it off (sign-in is a plain form here). */
    public boolean z = true;

    private final Map<String, s_2> stores = new HashMap<>();
    private final Map<String, SQLiteDatabase> databases = new HashMap<>();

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

    /** The store of this name for the user (the store kept apart from every user's when account is null). */
    public synchronized s_2 I(String dbName, UserAccountRepo account) {
        String file = dbName + (account != null ? account.getUserLevelFilenameSuffix() : "") + ".db";
        s_2 store = stores.get(file);
        if (store == null) {
            File path = d.getDatabasePath(file);
            File parent = path.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
            store = new s_2(db);
            stores.put(file, store);
            databases.put(file, db);
        }
        return store;
    }

    /** The default store of the current user. */
    public s_2 H() {
        UserAccountRepo user = UserAccountManager.getInstance().getCurrentUser();
        if (user == null) {
            throw new IllegalStateException("No signed-in user: there is no user store");
        }
        return I(DEFAULT_STORE_NAME, user);
    }

    /** Signs every user out and drops all stores (the app's data is wiped; the caller then ends the process). */
    public synchronized void C() {
        UserAccountManager accounts = UserAccountManager.getInstance();
        while (accounts.getCurrentAndroidAccount() != null) {
            logout(null, false);
        }
        for (String file : new ArrayList<>(stores.keySet())) {
            drop(file);
        }
    }

    @Override
    protected synchronized void onUserSignedOut(UserAccountRepo user) {
        String suffix = user.getUserLevelFilenameSuffix() + ".db";
        List<String> files = new ArrayList<>();
        for (String file : stores.keySet()) {
            if (file.endsWith(suffix)) {
                files.add(file);
            }
        }
        for (String file : files) {
            drop(file);
        }
    }

    private void drop(String file) {
        stores.remove(file);
        SQLiteDatabase db = databases.remove(file);
        if (db != null) {
            db.close();
        }
        SQLiteDatabase.deleteDatabase(d.getDatabasePath(file));
    }
}
