// Stand-in for com.salesforce.androidsdk.rest.ClientManager (Salesforce Mobile SDK): makes the REST client of a
// signed-in user (the client the SDK hands the app's activities and that MobileSync sends with).
package com.salesforce.androidsdk.rest;

import com.salesforce.androidsdk.auth.HttpAccess;

import java.net.URI;
import java.net.URISyntaxException;

import app.salesforce.auth.CoroutineScopeHolder;
import io.UserAccountRepo;
import rest.AccountInfo;

public final class ClientManager {
    private ClientManager() {
    }

    /** The REST client of this user. */
    public static CoroutineScopeHolder peekRestClient(UserAccountRepo user) {
        try {
            AccountInfo info = new AccountInfo(uri(user.instanceUrl), uri(user.loginServer), uri(user.idUrl),
                    user.accountName, user.username, user.userId, user.orgId, user.communityId, user.communityUrl,
                    user.firstName, user.lastName, user.displayName, user.email, user.photoUrl, user.thumbnailUrl,
                    null, null, null, null, null, null, null, null);
            return new CoroutineScopeHolder(info, user.authToken, HttpAccess.DEFAULT, null);
        } catch (URISyntaxException e) {
            throw new IllegalStateException("Invalid server URL", e);
        }
    }

    private static URI uri(String address) throws URISyntaxException {
        return address != null ? new URI(address) : null;
    }
}
