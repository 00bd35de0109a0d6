// Stand-in for the reporting SDK's new-replies notification (replies.ReplyChat): kind 1 is the chats
// list (several chats have new messages), otherwise the chat of the last message.
package replies;

import java.util.ArrayList;
import java.util.List;

public final class ReplyChat {
    public int kind;
    public final List messages = new ArrayList();
}
