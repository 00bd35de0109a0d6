// Stand-in for the reporting SDK type listeners.AnnouncementActionListener: named by the SDK code in the tree as a type only (no member of it is used).
package listeners;

public interface AnnouncementActionListener {
}
