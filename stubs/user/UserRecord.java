// Stand-in for the reporting SDK's user row (user.UserRecord): a user's uuid, its session count and
// the time it was last seen, as the SDK's "user" table keeps them (app.util4.AppHelpers' retrieveUser
// reads one, updateUser writes one back).
package user;

public class UserRecord {
    public final String uuid;
    public final int sessionCount;
    public final long lastSeen;

    public UserRecord(String uuid, int sessionCount, long lastSeen) {
        this.uuid = uuid;
        this.sessionCount = sessionCount;
        this.lastSeen = lastSeen;
    }
}
