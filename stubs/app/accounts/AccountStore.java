// Stand-in for the Salesforce Mobile SDK's UserAccountManager under the made-up name app.accounts.AccountStore:
// the current user.
package app.accounts;

import com.salesforce.androidsdk.accounts.UserAccountManager;

import io.UserAccountRepo;

public final class AccountStore {
    private static final AccountStore INSTANCE = new AccountStore();

    private AccountStore() {
    }

    public static AccountStore instance() {
        return INSTANCE;
    }

    /** The current user, or null when nobody is signed in. */
    public UserAccountRepo currentUser() {
        return UserAccountManager.getInstance().getCurrentUser();
    }
}
