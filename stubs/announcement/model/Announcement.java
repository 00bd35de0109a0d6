// Stand-in for the reporting SDK type announcement.model.Announcement: named by the SDK code in the tree as a type only (no member of it is used).
package announcement.model;

public class Announcement extends RuntimeException {
}
