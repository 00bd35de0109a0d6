// Stand-in for the Salesforce Mobile SDK's SalesforceActivityInterface under the made-up name
// listeners.SalesforceActivityListener, whose client callback is onSessionResumed.
package listeners;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.ui.SalesforceActivityInterface;

import app.salesforce.auth.CoroutineScopeHolder;

public interface SalesforceActivityListener extends SalesforceActivityInterface {
    void onSessionResumed(CoroutineScopeHolder client);

    @Override
    default void onResume(RestClient client) {
        onSessionResumed((CoroutineScopeHolder) client);
    }
}
