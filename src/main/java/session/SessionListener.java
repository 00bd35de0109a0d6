package session;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.ui.SalesforceActivityInterface;

import app.salesforce.auth.CoroutineScopeHolder;

/**
 * What the launcher activity hears from the Salesforce activity delegate, under its own names: the
 * signed-in user's client when the activity resumes, the end of a logout and a switch of user.
 */
public interface SessionListener extends SalesforceActivityInterface {
    /** The delegate resumed with the current user's client. */
    void onSessionReady(CoroutineScopeHolder user);

    /** The logout has ended. */
    void showEulaScreen();

    /** Another user became the current one: resume the delegate again. */
    void onSalesforceResume();

    @Override
    default void onResume(RestClient client) {
        onSessionReady((CoroutineScopeHolder) client);
    }

    @Override
    default void onLogoutComplete() {
        showEulaScreen();
    }

    @Override
    default void onUserSwitched() {
        onSalesforceResume();
    }
}
