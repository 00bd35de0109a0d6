// Stand-in for the Salesforce Mobile SDK's OAuth web-view helper under its shrunk name ep.n_2 (the login
// controller of the OAuth web page): h = the login activity, g = its context, d = the login options, i and j =
// the client certificate's key and chain. Sign-in here is the plain form of LoginActivity, so no web page
// reaches this controller; an error reported to it is shown on the form.
package ep;

import android.app.Activity;
import android.content.Context;

import com.salesforce.androidsdk.ui.LoginActivity;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;

import rest.LoginConfig;

public class n_2 {
    public final Activity h;
    public final Context g;
    public final LoginConfig d;
    public PrivateKey i;
    public X509Certificate[] j;

    public n_2(Activity activity, LoginConfig loginOptions) {
        this.h = activity;
        this.g = activity;
        this.d = loginOptions;
    }

    /** The hosts the login page may open (none beyond the login server: the form signs in). */
    public static List<String> c() {
        return Collections.emptyList();
    }

    /** Hands over to browser sign-in: here the form stays, as the org stand-in signs in through it. */
    public void a() {
        logs.Logger.getLogger(null, "SalesforceSDK").log(logs.LogLevel.DEBUG, "OAuthWebViewHelper",
                "Browser sign-in asked for; the sign-in form stays");
    }

    /** Reports a sign-in error: logged, and shown on the form when the activity is the login activity. */
    public void g(String error, String errorDescription, Throwable cause) {
        String message = errorDescription != null ? error + ": " + errorDescription : error;
        logs.Logger.getLogger(null, "SalesforceSDK").log(logs.LogLevel.ERROR, "OAuthWebViewHelper", message, cause);
        if (h instanceof LoginActivity) {
            ((LoginActivity) h).showError(message);
        }
    }
}
