// Stand-in for the reporting SDK's user identity (userinfo.UserInfo): the email the app identified the
// user with (or the one the user entered).
package userinfo;

public final class UserInfo {
    private UserInfo() {
    }

    public static String getEmail() {
        return userdata.ApmEmptyState.getUserEmail();
    }
}
