// Stand-in for the reporting SDK's user events reader (utils.UserEventsCache): the user events logged
// in this session (utils.UserEventsHolder), copied for the report of that id.
package utils;

import java.util.ArrayList;
import java.util.List;

public final class UserEventsCache {
    private static final UserEventsCache instance = new UserEventsCache();

    private UserEventsCache() {
    }

    public static UserEventsCache getInstance() {
        return instance;
    }

    public List getEvents(String reportId) {
        return new ArrayList(UserEventsHolder.getInstance().userEvents);
    }
}
