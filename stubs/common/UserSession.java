// Stand-in for the Salesforce Mobile SDK's UserAccountManager under the made-up name common.UserSession:
// gives the one manager (com.salesforce.androidsdk.accounts.UserAccountManager).
package common;

import com.salesforce.androidsdk.accounts.UserAccountManager;

public final class UserSession {
    private UserSession() {
    }

    public static UserAccountManager getInstance() {
        return UserAccountManager.getInstance();
    }
}
