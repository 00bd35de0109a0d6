// Stand-in for the reporting SDK's chat screen intents (intents.ChatIntents): the chats list, or one
// chat, in the SDK's chat activity.
package intents;

import android.content.Context;
import android.content.Intent;

public final class ChatIntents {
    private ChatIntents() {
    }

    public static Intent chatsIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.instabug.chat.ui.ChatActivity");
        intent.putExtra("chat_process", 160);
        return intent;
    }

    public static Intent chatIntent(Context context, String chatId) {
        Intent intent = chatsIntent(context);
        intent.putExtra("chat_process", 161);
        intent.putExtra("chat_number", chatId);
        return intent;
    }
}
