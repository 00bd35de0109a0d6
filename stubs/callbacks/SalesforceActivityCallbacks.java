// Stand-in for the Salesforce Mobile SDK's SalesforceActivityInterface under the made-up name
// callbacks.SalesforceActivityCallbacks, whose client callback is onClientReady.
package callbacks;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.ui.SalesforceActivityInterface;

import app.salesforce.auth.CoroutineScopeHolder;

public interface SalesforceActivityCallbacks extends SalesforceActivityInterface {
    void onClientReady(CoroutineScopeHolder client);

    @Override
    default void onResume(RestClient client) {
        onClientReady((CoroutineScopeHolder) client);
    }
}
