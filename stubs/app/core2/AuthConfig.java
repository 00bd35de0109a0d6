// Stand-in for the shrunk or merged class app.core2.AuthConfig: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Salesforce.
// The Salesforce Mobile SDK's role: a login server's auth configuration (its MobileSDK section says whether
// sign-in goes through the browser and whether the browser session is shared).
package app.core2;

import org.json.JSONObject;

public class AuthConfig extends AuthConfigPartReporting {
    public final boolean browserLoginEnabled;
    public final boolean shareBrowserSessionEnabled;

    public AuthConfig(JSONObject config) {
        JSONObject mobileSdk = config != null ? config.optJSONObject("MobileSDK") : null;
        this.browserLoginEnabled = mobileSdk != null && mobileSdk.optBoolean("UseAndroidNativeBrowserForAuthentication");
        this.shareBrowserSessionEnabled = mobileSdk != null && mobileSdk.optBoolean("ShareBrowserSessionAndroid");
    }
}
