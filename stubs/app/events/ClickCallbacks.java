// Stand-in for the reporting SDK's chat fragment (app.events.ClickCallbacks): the screen of one chat
// that chat.ui.ChatFragmentLauncher puts into ChatActivity's fragment container, the chat's number
// under the "chat_number" argument (none: a chat the user is about to start). It shows the chat's
// messages, and the user's message goes to the chat (store.ChatStore sends it to the SDK's server);
// while it is open, the app team's answers the chats sync brings show below.
// Its permission dialog (app.update.DialogClickListener kind 3) opens the app's settings from the
// fragment's activity.
package app.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.support.NewMessagesListener;
import chatsync.PushManager;
import store.ChatStore;

public class ClickCallbacks extends Fragment implements NewMessagesListener {
    // The request code of the chat's attachment pick.
    public static final int ACTION_CODE = 3871;
    public static int initMarker;

    public String chatId;
    public LinearLayout messagesView;
    public EditText messageField;
    public Button sendButton;

    public ClickCallbacks() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatId = getArguments() != null ? getArguments().getString("chat_number") : null;
        ChatStore.markRead(chatId);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        messagesView = new LinearLayout(inflater.getContext());
        messagesView.setOrientation(LinearLayout.VERTICAL);
        root.addView(messagesView, new LinearLayout.LayoutParams(-1, 0, 1f));
        ChatStore.Chat chat = ChatStore.getChat(chatId);
        if (chat != null) {
            for (ChatStore.Message message : chat.messages) {
                showMessage(message.body, message.outgoing);
            }
        }
        messageField = new EditText(inflater.getContext());
        messageField.setHint("Write a message");
        root.addView(messageField);
        sendButton = new Button(inflater.getContext());
        sendButton.setText("Send");
        sendButton.setOnClickListener(v -> send());
        root.addView(sendButton);
        return root;
    }

    /** The user's message goes to the chat (the first one starts it) and shows below the others. */
    void send() {
        String text = messageField.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        chatId = ChatStore.send(chatId, text);
        if (getArguments() != null) {
            getArguments().putString("chat_number", chatId);
        }
        messageField.setText("");
        showMessage(text, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        PushManager.getInstance().addListener(this);
    }

    @Override
    public void onPause() {
        PushManager.getInstance().removeListener(this);
        super.onPause();
    }

    /** The app team's new messages (the chats sync's): this chat's show here, read; the others are left. */
    @Override
    public List onNewMessagesReceived(List list) {
        List<ChatStore.Message> others = new ArrayList<>();
        for (ChatStore.Message message : (List<ChatStore.Message>) list) {
            if (chatId != null && chatId.equals(message.chatId)) {
                message.read = true;
                showMessage(message.body, false);
            } else {
                others.add(message);
            }
        }
        return others;
    }

    private void showMessage(String body, boolean outgoing) {
        TextView row = new TextView(messagesView.getContext());
        row.setText(body);
        row.setGravity(outgoing ? android.view.Gravity.END : android.view.Gravity.START);
        messagesView.addView(row);
    }
}
