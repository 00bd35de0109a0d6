// Stand-in for the reporting SDK's in-memory user events (utils.UserEventsHolder): the events the app
// logged in this session, in order.
package utils;

import java.util.concurrent.CopyOnWriteArrayList;

public final class UserEventsHolder {
    private static final UserEventsHolder instance = new UserEventsHolder();
    public final CopyOnWriteArrayList userEvents = new CopyOnWriteArrayList();

    public static UserEventsHolder getInstance() {
        return instance;
    }
}
