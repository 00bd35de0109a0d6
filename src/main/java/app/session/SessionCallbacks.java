package app.session;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.ui.SalesforceActivityInterface;

import app.salesforce.auth.CoroutineScopeHolder;

/**
 * What the main activity hears from the Salesforce activity delegate, under its own names: the
 * signed-in user's client when the activity resumes (the session starts), the end of a logout and a
 * switch of user.
 */
public interface SessionCallbacks extends SalesforceActivityInterface {
    /** The delegate resumed with the current user's client. */
    void initializeUserSession(CoroutineScopeHolder client);

    /** The logout has ended. */
    void clearFarmSelectionAndLogout();

    /** Another user became the current one: resume the delegate again. */
    void resumeSalesforceDelegate();

    @Override
    default void onResume(RestClient client) {
        initializeUserSession((CoroutineScopeHolder) client);
    }

    @Override
    default void onLogoutComplete() {
        clearFarmSelectionAndLogout();
    }

    @Override
    default void onUserSwitched() {
        resumeSalesforceDelegate();
    }
}
