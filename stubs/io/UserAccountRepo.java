// Stand-in for com.salesforce.androidsdk.accounts.UserAccount (Salesforce Mobile SDK), under the made-up name
// the code gives it most (io.UserAccountRepo; the imports of its other names point here): one signed-in user,
// with the tokens and addresses of the session and the user's names. The getters a, k, url, key and secret
// are the code's other names for the auth token, the instance address, the user id, the username and the
// email.
package io;

import java.util.Objects;

public class UserAccountRepo {
    public String authToken;
    public String refreshToken;
    /** The login server the user signed in to. */
    public String loginServer;
    /** The user's identity address. */
    public String idUrl;
    /** The org's instance address the REST calls go to. */
    public String instanceUrl;
    public String orgId;
    public String userId;
    public String username;
    /** The name of the Android account the user is kept under. */
    public String accountName;
    public String communityId;
    public String communityUrl;
    public String firstName;
    public String lastName;
    public String displayName;
    public String email;
    public String photoUrl;
    public String thumbnailUrl;
    /** The farm the user is signed in for, when the sign-in names one. */
    public String farmId;

    public UserAccountRepo() {
    }

    /** The auth token. */
    public String getA() {
        return authToken;
    }

    /** The instance address. */
    public String getK() {
        return instanceUrl;
    }

    /** The user id (the farm choice keys its flag by it). */
    public String getG() {
        return userId;
    }

    /** The user id (the code reports errors under it). */
    public String getUrl() {
        return userId;
    }

    /** The username. */
    public String getKey() {
        return username;
    }

    /** The email. */
    public String getSecret() {
        return email;
    }

    /** The user's e-mail. */
    public String getPrimaryEmail() {
        return email;
    }

    /** The suffix that keeps this user's files apart: org id and user id. */
    public String getUserLevelFilenameSuffix() {
        return "_" + orgId + "_" + userId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UserAccountRepo)) {
            return false;
        }
        UserAccountRepo that = (UserAccountRepo) other;
        return Objects.equals(userId, that.userId) && Objects.equals(orgId, that.orgId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, orgId);
    }

    @Override
    public String toString() {
        return "UserAccount{" + username + " (" + userId + "@" + orgId + ")}";
    }
}
