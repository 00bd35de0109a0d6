// Stand-in for the reporting SDK's announcement dismiss listener (listeners.AnnouncementDismissListener):
// the shown announcement's card was swiped away.
package listeners;

public interface AnnouncementDismissListener {
    void onDismissed();
}
