// Stand-in for the Salesforce Mobile SDK's ClientInfo under the made-up name rest.AccountInfo: see
// com.salesforce.androidsdk.rest.ClientInfo.
package rest;

import com.salesforce.androidsdk.rest.ClientInfo;

import java.net.URI;
import java.util.Map;

public class AccountInfo extends ClientInfo {
    public AccountInfo(URI instanceUrl, URI loginUrl, URI identityUrl, String accountName, String username,
            String userId, String orgId, String communityId, String communityUrl, String firstName, String lastName,
            String displayName, String email, String photoUrl, String thumbnailUrl,
            Map<String, String> additionalOauthValues, String lightningDomain, String lightningSid, String vfDomain,
            String vfSid, String contentDomain, String contentSid, String csrfToken) {
        super(instanceUrl, loginUrl, identityUrl, accountName, username, userId, orgId, communityId, communityUrl,
                firstName, lastName, displayName, email, photoUrl, thumbnailUrl, additionalOauthValues,
                lightningDomain, lightningSid, vfDomain, vfSid, contentDomain, contentSid, csrfToken);
    }
}
