// Stand-in for the reporting SDK's chat screen (com.instabug.chat.ui.ChatActivity; the SDK's own is not
// in the tree): started by the chats intents (intents.ChatIntents: "chat_process" 160 the chats, 161
// one chat, "chat_number" its id), by MultiTask.startChat (164, one chat with an attachment) and by a
// reply's notification. Its presenter (chat.ui.ChatFragmentLauncher) puts the chat's fragment into
// the screen's fragment container; with chats already there, their list lies below it (E()).
package com.instabug.chat.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;

import com.instabug.bug.R;
import com.instabug.library.core.ui.BaseFragmentActivity;

import chat.ui.BackStackAccessibilityListener;
import chat.ui.ChatFragmentLauncher;
import chat.ui.ChatView;
import store.ChatStore;

public class ChatActivity extends BaseFragmentActivity implements ChatView {
    public static final int PROCESS_CHATS = 160;
    public static final int PROCESS_CHAT = 161;
    public static final int PROCESS_CHAT_WITH_ATTACHMENT = 164;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.instabug_fragment_container);
        setContentView(container);
        ChatFragmentLauncher launcher = new ChatFragmentLauncher(this);
        l = launcher;
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackAccessibilityListener(this));
        if (savedInstanceState != null) {
            return;
        }
        int process = getIntent().getIntExtra("chat_process", PROCESS_CHATS);
        if (process == PROCESS_CHAT || process == PROCESS_CHAT_WITH_ATTACHMENT) {
            launcher.showChatFragment(getIntent().getStringExtra("chat_number"));
        } else if (ChatStore.getNonEmptyItems().isEmpty()) {
            // No chat yet: the user starts one.
            launcher.showChatFragment(null);
        } else {
            E();
        }
    }

    /** Shows the list of the user's chats in the container, unless it is there already. */
    public void E() {
        if (getSupportFragmentManager().findFragmentByTag(ChatsFragment.TAG) != null) {
            return;
        }
        a_2 transaction = new a_2(getSupportFragmentManager());
        transaction.f(R.id.instabug_fragment_container, new ChatsFragment(), ChatsFragment.TAG);
        transaction.j();
    }

    /** The list of the user's chats: each opens its chat; a new chat can be started below them. */
    public static class ChatsFragment extends Fragment {
        static final String TAG = "chats_fragment";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout list = new LinearLayout(inflater.getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            ChatActivity activity = (ChatActivity) getActivity();
            for (ChatStore.Chat chat : ChatStore.getNonEmptyItems()) {
                TextView row = new TextView(inflater.getContext());
                row.setText(chat.messages.get(chat.messages.size() - 1).body);
                row.setOnClickListener(v -> ((ChatFragmentLauncher) activity.l).showChatFragment(chat.id));
                list.addView(row);
            }
            Button newChat = new Button(inflater.getContext());
            newChat.setText("New chat");
            newChat.setOnClickListener(v -> ((ChatFragmentLauncher) activity.l).showChatFragment(null));
            list.addView(newChat);
            return list;
        }
    }
}
