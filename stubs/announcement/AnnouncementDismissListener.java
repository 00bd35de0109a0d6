// Stand-in for the reporting SDK's announcement.AnnouncementDismissListener: what an announcement
// card does when the user swipes or taps it (gesture2.GestureListener mode 4 calls it).
package announcement;

public interface AnnouncementDismissListener {
    void onSwipeRight();

    void onSwipeLeft();

    void onSwipeDown();

    void onSwipeUp();

    void onSingleTap();
}
