// Stand-in for the reporting SDK's chat message reference (chats.Message2): the message's id and the
// chat it belongs to.
package chats;

public class Message2 {
    public String id;
    public String chatId;
}
