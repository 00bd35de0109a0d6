// Stand-in for the reporting SDK's chats sync schedule (app.support.EventScheduler): whether the
// periodic sync of the chats' messages is running, the handler the next sync is posted on and the
// runnable that syncs (chatsync.PushManager sets them; app.support.NextChatsSync posts the next sync
// after the time the server asked for).
package app.support;

public final class EventScheduler {
    public volatile boolean running;
    /** An android.os.Handler. */
    public Object handler;
    /** An android.support.v4.media.g_2 (the chats sync's kind). */
    public Object syncRunnable;
}
