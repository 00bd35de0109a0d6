// Stand-in for the reporting SDK's chat read receipt (chats.ReadQueueItem): a message read by the
// user, queued until the read queue is sent.
package chats;

public final class ReadQueueItem {
    public String chatId;
    public String messageId;
    public long readAt;
}
