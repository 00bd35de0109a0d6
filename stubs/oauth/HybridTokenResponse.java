// Stand-in for the Salesforce Mobile SDK's OAuth2.TokenEndpointResponse (hybrid form) under the made-up name
// oauth.HybridTokenResponse: what a token refresh gives back (the new access token, the instance and
// community addresses, and the web-session ids, which the org stand-in does not issue).
package oauth;

public class HybridTokenResponse {
    public final String accessToken;
    public final String instanceUrl;
    public final String communityUrl;
    public String csrfToken;
    public String contentSid;
    public String contentDomain;
    public String vfSid;
    public String vfDomain;
    public String lightningSid;
    public String lightningDomain;

    public HybridTokenResponse(String accessToken, String instanceUrl, String communityUrl) {
        this.accessToken = accessToken;
        this.instanceUrl = instanceUrl;
        this.communityUrl = communityUrl;
    }
}
