// Stand-in for the Salesforce Mobile SDK's UserAccountManager under the made-up name
// app.accounts.CurrentAccountProvider: gives the one manager (its getCurrentAccount is the current user).
package app.accounts;

import com.salesforce.androidsdk.accounts.UserAccountManager;

public final class CurrentAccountProvider {
    private CurrentAccountProvider() {
    }

    public static UserAccountManager getInstance() {
        return UserAccountManager.getInstance();
    }
}
