// Stand-in for the reporting SDK's chat message (app.chat.ChatMessage): its text, sender avatar image
// and time.
package app.chat;

public class ChatMessage {
    public String id;
    public String body;
    public String imageUrl;
    public long messagedAt;
}
