// Stand-in for the reporting SDK's user accessor under the name identity.UserManager: the user's uuid
// and the email and name the app identified the user with (the user manager userdata.ApmEmptyState).
package identity;

public final class UserManager {
    private UserManager() {
    }

    public static String getUUID() {
        return preferences.LazyContext.getUuid();
    }

    public static String getIdentifiedUserEmail() {
        return userdata.ApmEmptyState.getUserEmail();
    }

    public static String getIdentifiedUsername() {
        return userdata.ApmEmptyState.getUserName();
    }
}
