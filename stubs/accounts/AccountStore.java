// Stand-in for the Salesforce Mobile SDK's UserAccountManager under the made-up name accounts.AccountStore,
// as the SDK's client manager reads it: the Android account of the current user.
package accounts;

import android.accounts.Account;

import com.salesforce.androidsdk.accounts.UserAccountManager;

public final class AccountStore {
    private static final AccountStore INSTANCE = new AccountStore();

    private AccountStore() {
    }

    public static AccountStore getInstance() {
        return INSTANCE;
    }

    /** The Android account of the current user, or null when nobody is signed in. */
    public Account getCurrentAccount() {
        return UserAccountManager.getInstance().getCurrentAndroidAccount();
    }
}
