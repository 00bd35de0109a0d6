// Stand-in for the Salesforce Mobile SDK's OAuth2 token client under the made-up name tokens.TokenClient:
// refreshHybridToken trades the user's refresh token for a new access token. Here the org stand-in in this
// process does the refresh (no request leaves the machine); a refresh token it does not know is refused
// with the token endpoint's error body.
package tokens;

import com.salesforce.androidsdk.auth.HttpAccess;

import java.net.URI;
import java.util.Map;

import app.repro.StepScreenshot;
import oauth.HybridTokenResponse;
import oauth.SalesforceApiException;
import orgstandin.Org;

public final class TokenClient {
    private TokenClient() {
    }

    public static HybridTokenResponse refreshHybridToken(HttpAccess httpAccessor, URI loginServer, String clientId,
            String refreshToken, Map<String, String> additionalParams) throws SalesforceApiException {
        try {
            Org.Session session = Org.get().refresh(refreshToken);
            return new HybridTokenResponse(session.accessToken, Org.instanceUrl(), null);
        } catch (Org.OrgException e) {
            throw new SalesforceApiException(e.status, new StepScreenshot(e.errorCode, e.getMessage()));
        }
    }
}
