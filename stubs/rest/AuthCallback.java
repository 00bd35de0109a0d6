// Stand-in for the Salesforce Mobile SDK's ClientManager.RestClientCallback under the made-up name
// rest.AuthCallback: gets the REST client once the user is signed in.
package rest;

import app.salesforce.auth.CoroutineScopeHolder;

public interface AuthCallback {
    void onResult(CoroutineScopeHolder client);
}
