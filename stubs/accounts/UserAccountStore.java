// Stand-in for the Salesforce Mobile SDK's UserAccountManager under the made-up name accounts.UserAccountStore:
// gives the one manager (com.salesforce.androidsdk.accounts.UserAccountManager).
package accounts;

import com.salesforce.androidsdk.accounts.UserAccountManager;

public final class UserAccountStore {
    private UserAccountStore() {
    }

    public static UserAccountManager getInstance() {
        return UserAccountManager.getInstance();
    }
}
