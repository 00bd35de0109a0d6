// Stand-in for com.salesforce.androidsdk.accounts.UserAccountManager (Salesforce Mobile SDK): keeps the
// signed-in users as Android accounts (the session values encrypted with the SDK's key, under the keys the
// SDK's own code reads back), knows which one is current, and signs users in and out. The code reaches it
// under several names (app.work2.ApmEvent, accounts.UserAccountStore, m5.m_2 ...).
package com.salesforce.androidsdk.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.security.Encryptor;

import io.UserAccountRepo;

public class UserAccountManager {
    private static final String CURRENT_USER_PREFS = "current_user_info";
    private static final String USER_ID = "user_id";
    private static final String ORG_ID = "org_id";

    private static UserAccountManager instance;

    /** The current user as last read (the SDK's cached current user); null makes the next read go to the store. */
    public UserAccountRepo pending;

    private final Context context;
    private final AccountManager accountManager;
    private final String accountType;

    private UserAccountManager(Context context) {
        this.context = context;
        this.accountManager = AccountManager.get(context);
        this.accountType = context.getPackageName() + ".salesforce";
    }

    public static synchronized UserAccountManager getInstance() {
        if (instance == null) {
            instance = new UserAccountManager(SalesforceSDKManager.n().d);
        }
        return instance;
    }

    /** The current user, or null when nobody is signed in. */
    public synchronized UserAccountRepo getCurrentUser() {
        if (pending == null) {
            Account account = getCurrentAndroidAccount();
            pending = account != null ? buildUserAccount(account) : null;
        }
        return pending;
    }

    /** The current user (the code reads it as currentAccount too). */
    public UserAccountRepo getCurrentAccount() {
        return getCurrentUser();
    }

    /** The Android account of the current user, or null. */
    public Account getCurrentAndroidAccount() {
        SharedPreferences prefs = context.getSharedPreferences(CURRENT_USER_PREFS, Context.MODE_PRIVATE);
        String userId = prefs.getString(USER_ID, null);
        String orgId = prefs.getString(ORG_ID, null);
        if (userId == null || orgId == null) {
            return null;
        }
        String key = SalesforceSDKManager.m();
        for (Account account : accountManager.getAccountsByType(accountType)) {
            if (userId.equals(Encryptor.decrypt(accountManager.getUserData(account, "userId"), key))
                    && orgId.equals(Encryptor.decrypt(accountManager.getUserData(account, "orgId"), key))) {
                return account;
            }
        }
        return null;
    }

    /** The user kept under this Android account. */
    public UserAccountRepo buildUserAccount(Account account) {
        String key = SalesforceSDKManager.m();
        UserAccountRepo user = new UserAccountRepo();
        user.authToken = read(account, "authtoken", key);
        user.refreshToken = Encryptor.decrypt(accountManager.getPassword(account), key);
        user.loginServer = read(account, "loginUrl", key);
        user.idUrl = read(account, "id", key);
        user.instanceUrl = read(account, "instanceUrl", key);
        user.orgId = read(account, "orgId", key);
        user.userId = read(account, "userId", key);
        user.username = read(account, "username", key);
        user.accountName = accountManager.getUserData(account, "authAccount");
        user.communityId = read(account, "communityId", key);
        user.communityUrl = read(account, "communityUrl", key);
        user.firstName = read(account, "first_name", key);
        user.lastName = read(account, "last_name", key);
        user.displayName = read(account, "display_name", key);
        user.email = read(account, "email", key);
        user.photoUrl = read(account, "photoUrl", key);
        user.thumbnailUrl = read(account, "thumbnailUrl", key);
        user.farmId = read(account, "farmId", key);
        return user;
    }

    /** Keeps the user as an Android account (replacing an earlier one of the same user) and makes it current. */
    public synchronized Account createAccount(UserAccountRepo user) {
        String key = SalesforceSDKManager.m();
        String name = user.username + " (" + user.instanceUrl + ")";
        user.accountName = name;
        Account account = new Account(name, accountType);
        accountManager.removeAccountExplicitly(account);
        accountManager.addAccountExplicitly(account, Encryptor.encrypt(user.refreshToken, key), null);
        write(account, "authtoken", user.authToken, key);
        write(account, "loginUrl", user.loginServer, key);
        write(account, "id", user.idUrl, key);
        write(account, "instanceUrl", user.instanceUrl, key);
        write(account, "orgId", user.orgId, key);
        write(account, "userId", user.userId, key);
        write(account, "username", user.username, key);
        accountManager.setUserData(account, "authAccount", name);
        write(account, "communityId", user.communityId, key);
        write(account, "communityUrl", user.communityUrl, key);
        write(account, "first_name", user.firstName, key);
        write(account, "last_name", user.lastName, key);
        write(account, "display_name", user.displayName, key);
        write(account, "email", user.email, key);
        write(account, "photoUrl", user.photoUrl, key);
        write(account, "thumbnailUrl", user.thumbnailUrl, key);
        write(account, "farmId", user.farmId, key);
        switchToUser(user);
        return account;
    }

    /** Makes this user the current one. */
    public synchronized void switchToUser(UserAccountRepo user) {
        context.getSharedPreferences(CURRENT_USER_PREFS, Context.MODE_PRIVATE).edit()
                .putString(USER_ID, user.userId)
                .putString(ORG_ID, user.orgId)
                .commit();
        pending = null;
    }

    /** Removes the current user's account; afterwards nobody is signed in. Returns the user that was removed. */
    public synchronized UserAccountRepo signoutCurrentUser() {
        UserAccountRepo user = getCurrentUser();
        Account account = getCurrentAndroidAccount();
        if (account != null) {
            accountManager.removeAccountExplicitly(account);
        }
        context.getSharedPreferences(CURRENT_USER_PREFS, Context.MODE_PRIVATE).edit().clear().commit();
        pending = null;
        return user;
    }

    /** Re-reads this account's stored values into the current user when it is the current one (after a token refresh). */
    public Update forAccount(Account account) {
        return new Update(account);
    }

    /** A pending re-read of one account. */
    public final class Update {
        private final Account account;

        Update(Account account) {
            this.account = account;
        }

        public void commit() {
            synchronized (UserAccountManager.this) {
                UserAccountRepo fresh = buildUserAccount(account);
                if (pending != null && pending.equals(fresh)) {
                    pending = fresh;
                }
            }
        }
    }

    private String read(Account account, String name, String key) {
        return Encryptor.decrypt(accountManager.getUserData(account, name), key);
    }

    private void write(Account account, String name, String value, String key) {
        accountManager.setUserData(account, name, value != null ? Encryptor.encrypt(value, key) : null);
    }
}
