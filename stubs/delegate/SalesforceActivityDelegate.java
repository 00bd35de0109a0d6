// Stand-in for the Salesforce Mobile SDK's HttpAccess under the made-up name delegate.SalesforceActivityDelegate
// (the app's MainApplication creates it under this name once at start): see
// com.salesforce.androidsdk.auth.HttpAccess.
package delegate;

import android.content.Context;

import com.salesforce.androidsdk.auth.HttpAccess;

public class SalesforceActivityDelegate extends HttpAccess {
    /** The one HTTP access of the process. */
    public static SalesforceActivityDelegate instance;

    public SalesforceActivityDelegate(Context context) {
        super(context);
    }
}
