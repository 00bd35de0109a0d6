/*
 * Shows a chat screen for a given chat id inside ChatActivity's fragment container. The activity
 * is read from the weak reference held as the Dispatcher target, so a cleared reference makes the
 * call do nothing. A finishing activity gets no transaction. Otherwise a new ClickCallbacks
 * fragment receives the id under "chat_number" and is committed with the tag "chat_fragment".
 */
package chat.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;
import androidx.fragment.app.u0_2;

import com.instabug.bug.R;
import com.instabug.chat.ui.ChatActivity;

import app.events.ClickCallbacks;

import eventbus.Dispatcher;

import java.lang.ref.WeakReference;

import logging.InstabugLog;

import store.ChatStore;

public final class ChatFragmentLauncher extends Dispatcher {
    public ChatFragmentLauncher(ChatView view) {
        super(view);
    }

    public final void showChatFragment(String chatId) {
        Object target = this.target;
        ChatView view = null;
        if (target != null) {
            WeakReference weakReference = (WeakReference) target;
            view = (ChatView) weakReference.get();
        }

        // E() runs only when the activity is still reachable and the store holds at least one
        // non-empty item.
        if (ChatStore.getNonEmptyItems().size() > 0 && view != null) {
            ((ChatActivity) view).E();
        }

        if (view != null && !((ChatActivity) view).isFinishing()) {
            try {
                ChatActivity activity;
                u0_2 fragmentManager = (activity = (ChatActivity) view).getSupportFragmentManager();
                fragmentManager.x(true);
                fragmentManager.E();
                a_2 transaction = new a_2(activity.getSupportFragmentManager());
                int id = R.id.instabug_fragment_container;
                Fragment fragment = new ClickCallbacks();
                Bundle bundle = new Bundle();
                bundle.putString("chat_number", chatId);
                fragment.setArguments(bundle);
                transaction.e(id, fragment, "chat_fragment", 1);
                // d is called with "chat_fragment" only when the container already holds a
                // fragment, so replacing an existing screen differs from showing the first one.
                if (activity.getSupportFragmentManager().B(R.id.instabug_fragment_container) != null) {
                    transaction.d("chat_fragment");
                }

                transaction.j();
            } catch (IllegalStateException e) {
                InstabugLog.log("IBG-BR", "Couldn't show Chat fragment due to " + e.getMessage());
            }
        }
    }
}
