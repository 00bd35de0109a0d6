// Stand-in for the Salesforce Mobile SDK's LoginOptions under the made-up name rest.LoginConfig: where and how
// the sign-in goes (login address, the OAuth callback address b, extra parameters f), as a bundle for the
// login activity.
package rest;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class LoginConfig {
    public final String loginUrl;
    /** The OAuth callback address. */
    public final String b;
    /** Extra parameters sent with sign-in and token refresh. */
    public final Map<String, String> f;

    public LoginConfig(String loginUrl, String oauthCallbackUrl, Map<String, String> additionalParameters) {
        this.loginUrl = loginUrl;
        this.b = oauthCallbackUrl;
        this.f = additionalParameters != null ? additionalParameters : new HashMap<>();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("loginUrl", loginUrl);
        bundle.putString("oauthCallbackUrl", b);
        bundle.putSerializable("addlParams", new HashMap<>(f));
        return bundle;
    }
}
