// Stand-in for the Salesforce Mobile SDK's HttpAccess under the made-up name oauth.SalesforceActivityDelegate
// (the token refresh reads the shared access under it): see com.salesforce.androidsdk.auth.HttpAccess.
package oauth;

import com.salesforce.androidsdk.auth.HttpAccess;

public final class SalesforceActivityDelegate {
    /** The HTTP access the application created at start. */
    public static final HttpAccess hybridDelegate = HttpAccess.DEFAULT;

    private SalesforceActivityDelegate() {
    }
}
