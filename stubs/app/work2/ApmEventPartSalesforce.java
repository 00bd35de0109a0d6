// Link of app.work2.ApmEvent (Salesforce members). Stand-in: see ApmEvent.java.
package app.work2;

import com.salesforce.androidsdk.accounts.UserAccountManager;

public class ApmEventPartSalesforce {

    /** The SDK's user account manager, merged into this class under the APM event's name. */
    public static UserAccountManager getInstance() {
        return UserAccountManager.getInstance();
    }
}
