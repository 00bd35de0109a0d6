// Stand-in for the reporting SDK type models.AnnouncementAction: named by the SDK code in the tree as a type only (no member of it is used).
package models;

public class AnnouncementAction {
}
