// Stand-in for the Salesforce Mobile SDK's HttpAccess (its app-wide HTTP access, created once at start
// with the application context; the app's MainApplication creates it under this name). Nothing leaves the
// machine here: the REST client answers from the org stand-in, so this holds nothing.
package delegate;

import android.content.Context;

public class SalesforceActivityDelegate {
    /** The one HTTP access of the process. */
    public static SalesforceActivityDelegate instance;

    public SalesforceActivityDelegate(Context context) {
    }
}
