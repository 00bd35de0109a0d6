// Stand-in for the reporting SDK's announcement (announcement.model.AnnouncementAction; also named
// announcements/announcementmodel/models/app.announcements.AnnouncementAction): what the SDK's server
// sent to show: its id, its type (100 "what's new", 101 an update message), its items, when to show
// it (target.frequency.timing.delaySeconds after the session starts) and its state (0 not shown yet,
// 1 answered, 2 dismissed).
package announcement.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AnnouncementAction implements Serializable {
    public long id;
    public int type;
    public int state;
    public ArrayList<Announcement> announcements = new ArrayList<>();
    public Target target = new Target();

    /** When the announcement shows. */
    public static class Target implements Serializable {
        public Frequency frequency = new Frequency();
    }

    public static class Frequency implements Serializable {
        public Timing timing = new Timing();
    }

    public static class Timing implements Serializable {
        public int delaySeconds;
    }
}
