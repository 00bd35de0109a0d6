// Stand-in for the reporting SDK's in-app chat notification (notifications.ChatNotifier): whether a
// new-message notification may show.
package notifications;

public final class ChatNotifier {
    private static final ChatNotifier instance = new ChatNotifier();
    public volatile boolean enabled = true;

    public static ChatNotifier getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
