// Stand-in for the reporting SDK's announcement item (announcement.model.Announcement; also named
// announcement.Announcement): one item of an announcement the SDK's server sent, its title and
// description, the options the user may choose (an update message: [dismiss, update]) and the answer
// given. Items travel to the announcement's fragments in their arguments, so they are serializable.
package announcement.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Announcement implements Serializable {
    public long id;
    public String title;
    public String description;
    public List options = new ArrayList();
    public String answer;
}
