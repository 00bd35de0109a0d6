// Stand-in for the reporting SDK's announcement (models.Announcement): a "new features" announcement the
// SDK's server sent, its items, and whether its images are hidden.
package models;

import java.util.ArrayList;

public class Announcement {
    public long id;
    public ArrayList items;
    public boolean hideImages;
}
