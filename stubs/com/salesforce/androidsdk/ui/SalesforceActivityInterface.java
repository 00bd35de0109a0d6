// Stand-in for com.salesforce.androidsdk.ui.SalesforceActivityInterface (Salesforce Mobile SDK): what an
// activity with a Salesforce activity delegate hears from the SDK: the user's REST client when it resumes,
// the end of a logout, a switch of user. The app's activities implement it under made-up names and method
// names (callbacks.SalesforceActivityCallbacks, listeners.SalesforceActivityListener ...), which hand these
// calls on.
package com.salesforce.androidsdk.ui;

import com.salesforce.androidsdk.rest.RestClient;

public interface SalesforceActivityInterface {
    void onResume(RestClient client);

    void onLogoutComplete();

    void onUserSwitched();
}
