// Stand-in for the reporting SDK's chat read receipt (chats.ReadMessage): the last message of a chat
// the user read, queued until the read queue goes to the server.
package chats;

public final class ReadMessage {
    public String chatNumber;
    public String messageId;
    public long readAt;
}
