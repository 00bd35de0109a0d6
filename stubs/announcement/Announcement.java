// Stand-in for the reporting SDK's announcement item (announcement.Announcement): the question or news
// item of an announcement, its options and the answer given.
package announcement;

import java.util.ArrayList;
import java.util.List;

public class Announcement {
    public long id;
    public String title;
    public List options = new ArrayList();
    public String answer;
    public int type;
}
