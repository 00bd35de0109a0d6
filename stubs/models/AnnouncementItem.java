// Stand-in for the reporting SDK's announcement item (models.AnnouncementItem): one new feature of an
// announcement, its title and description (its image is kept by its id).
package models;

public class AnnouncementItem {
    public long id;
    public String title;
    public String description;
}
