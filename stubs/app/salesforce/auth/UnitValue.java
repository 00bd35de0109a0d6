// Stand-in for the Salesforce Mobile SDK's RestClient under the made-up name app.salesforce.auth.UnitValue
// (the client a rest-client callback receives; Kotlin callers alias CoroutineScopeHolder to this name):
// see com.salesforce.androidsdk.rest.RestClient.
package app.salesforce.auth;

import com.salesforce.androidsdk.rest.ClientInfo;
import com.salesforce.androidsdk.rest.RestClient;

public class UnitValue extends RestClient {
    public UnitValue(ClientInfo clientInfo, String authToken, Object httpAccessor, Object authTokenProvider) {
        super(clientInfo, authToken, httpAccessor, authTokenProvider);
    }
}
