// Stand-in for the Salesforce Mobile SDK's RestClient under the made-up name
// app.salesforce.auth.CoroutineScopeHolder (the client the SDK hands the app's activities): see
// com.salesforce.androidsdk.rest.RestClient.
package app.salesforce.auth;

import com.salesforce.androidsdk.rest.ClientInfo;
import com.salesforce.androidsdk.rest.RestClient;

public class CoroutineScopeHolder extends RestClient {
    public CoroutineScopeHolder(ClientInfo clientInfo, String authToken, Object httpAccessor, Object authTokenProvider) {
        super(clientInfo, authToken, httpAccessor, authTokenProvider);
    }
}
