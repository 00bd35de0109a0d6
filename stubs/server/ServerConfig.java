// Stand-in for the Salesforce Mobile SDK's identity-provider configuration that SalesforceSDKManager keeps
// when managed config names an IDP app (the app's MainApplication builds it under this name from the
// configured value): with it set, this app signs in as a service provider ("SP") through that IDP app.
package server;

public class ServerConfig {
    /** The IDP app's URL scheme, as configured. */
    public final String idpAppUrlScheme;

    public ServerConfig(String idpAppUrlScheme) {
        this.idpAppUrlScheme = idpAppUrlScheme;
    }
}
