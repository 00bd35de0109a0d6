// Stand-in for the reporting SDK's announcement card listener (listeners.AnnouncementActionListener):
// what the shown announcement's presenter hears from its card: closed, and the user's touches on it.
package listeners;

public interface AnnouncementActionListener {
    void close();

    void onSwipeStart();

    void onTap();

    void onTouchEnd();

    void onTouchStart();
}
