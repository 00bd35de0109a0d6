// Stand-in for the reporting SDK's session user data (events.SessionInfo): the user's uuid, email and
// name, attributes and events as JSON, and whether the dashboard's users page is on.
package events;

public final class SessionInfo {
    public final String uuid;
    public final String email;
    public final String name;
    public final String userAttributes;
    public final boolean usersPageEnabled;
    public final String userEvents;

    public SessionInfo(String uuid, String email, String name, String userAttributes, boolean usersPageEnabled, String userEvents) {
        this.uuid = uuid;
        this.email = email;
        this.name = name;
        this.userAttributes = userAttributes;
        this.usersPageEnabled = usersPageEnabled;
        this.userEvents = userEvents;
    }
}
