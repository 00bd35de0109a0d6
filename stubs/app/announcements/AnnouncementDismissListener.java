// Stand-in for the reporting SDK type app.announcements.AnnouncementDismissListener: named by the SDK code in the tree as a type only (no member of it is used).
package app.announcements;

public interface AnnouncementDismissListener {
}
