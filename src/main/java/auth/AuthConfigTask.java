/*
 * Works out the SDK's browser-login flags from a server's auth configuration, in the background.
 * For the two standard Salesforce hosts, or a URL that is not HTTPS or fails UrlParser.parse, it
 * skips the network and passes false, false to A. Otherwise it sends a GET to the well-known
 * auth-configuration path and builds an AuthConfig from a successful JSON response. It then
 * broadcasts to the app's own package whether that worked, and passes the config's two flags to A.
 * onPostExecute then notifies the optional listener on the main thread.
 */
package auth;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.URLUtil;

import app.core2.AuthConfig;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import common.CommonUtils;

import app.http.d0_2;
import app.http.e0_2;
import app.http.k0_2;

import kotlinx.coroutines.c0_2;

import network.HttpClientProvider;

import app.salesforce.auth.ResponseParser;

import urls.UrlParser;

public final class AuthConfigTask extends AsyncTask {
    public final AuthConfigListener listener;

    public AuthConfigTask(AuthConfigListener authConfigListener) {
        this.listener = authConfigListener;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Trimmed so surrounding whitespace does not defeat the exact host comparisons below.
        String trim = SalesforceSDKManager.n().p().i().b.trim();
        boolean z = trim.equals("https://login.salesforce.com") || trim.equals("https://test.salesforce.com") || !URLUtil.isHttpsUrl(trim) || UrlParser.parse(trim) == null;
        if (z) {
            SalesforceSDKManager.n().A(false, false);
            return null;
        }
        AuthConfig c;
        if (TextUtils.isEmpty(trim)) {
            c = null;
        } else {
            // Fetch the auth configuration from the server's well-known endpoint.
            String url = CommonUtils.concat(trim.endsWith("/") ? trim.substring(0, trim.length() - 1) : trim,
                    "/.well-known/auth-configuration");
            d0_2 requestBuilder = new d0_2();
            requestBuilder.e(url);
            requestBuilder.c("GET", null);
            e0_2 request = requestBuilder.a();
            // Any exception from sending the request or building the AuthConfig is logged and
            // treated as no config.
            try {
                k0_2 response = FirebasePerfOkHttpClient.execute(HttpClientProvider.DEFAULT.getClient().a(request));
                if (response.b()) {
                    c = new AuthConfig(new ResponseParser(response).asJson());
                } else {
                    // An unsuccessful response is closed here because its body is never read.
                    response.close();
                    c = null;
                }
            } catch (Exception e) {
                c0_2.S("AuthConfigUtil", "Auth config request was not successful", e);
                c = null;
            }
            Intent intent = new Intent("com.salesforce.AUTH_CONFIG_COMPLETE");
            // Setting the package limits delivery of the broadcast to this app.
            intent.setPackage(SalesforceSDKManager.n().d.getPackageName());
            intent.putExtra("com.salesforce.WAS_REQUEST_SUCCESSFUL", c != null);
            SalesforceSDKManager.n().d.sendBroadcast(intent);
        }
        // With no config, both flags fall back to false.
        SalesforceSDKManager.n().A(c != null ? c.browserLoginEnabled : false, c != null ? c.shareBrowserSessionEnabled : false);
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        AuthConfigListener authConfigListener = this.listener;
        if (authConfigListener != null) {
            authConfigListener.onComplete();
        }
    }
}
