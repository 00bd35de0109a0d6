// Part of the reporting SDK's chats (missing from the tree; the first commit names it
// chatsync.PushManager and app.push.PushManager): the sync of the chats' messages with the SDK's
// server. Started, it asks the server (GET /chats/sync, with the chats the server knows) for what the
// app team wrote since; the answer's messages go into their chats (store.ChatStore), the open chat
// screens (app.support.NewMessagesListener) show theirs, and the next sync is posted after the time
// the answer asks for ("ttl", seconds; app.support.NextChatsSync). A failed sync ends the chain until
// the next sync() (a message sent).
package chatsync;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.executor.CoreExecutor;
import app.support.EventScheduler;
import app.support.NewMessagesListener;
import app.support.NextChatsSync;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import logging.InstabugLog;
import net.ellazo.KeyValue;
import net.ellazo.RequestBuilder;
import net.ellazo.RequestCallbacks;
import store.ChatStore;

public final class PushManager implements RequestCallbacks {
    private static PushManager instance;

    final EventScheduler scheduler = new EventScheduler();
    private final List<NewMessagesListener> listeners = new CopyOnWriteArrayList<>();

    private PushManager() {
    }

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /** Starts the periodic sync (its first sync now); a running sync is left as it is. */
    public synchronized void start() {
        if (scheduler.running) {
            return;
        }
        scheduler.handler = new Handler(Looper.getMainLooper());
        scheduler.syncRunnable = new g_2(24, this, null);
        scheduler.running = true;
        ((Handler) scheduler.handler).post((Runnable) scheduler.syncRunnable);
    }

    /** Syncs now (a message changed): the sync waiting for its time is replaced; not started, it starts. */
    public synchronized void sync() {
        if (!scheduler.running) {
            start();
            return;
        }
        Handler handler = (Handler) scheduler.handler;
        handler.removeCallbacks((Runnable) scheduler.syncRunnable);
        handler.post((Runnable) scheduler.syncRunnable);
    }

    public void addListener(NewMessagesListener listener) {
        listeners.add(listener);
    }

    public void removeListener(NewMessagesListener listener) {
        listeners.remove(listener);
    }

    /** One sync, on the chats' network thread (the schedule's runnable runs it). */
    public void syncMessages() {
        CoreExecutor.getExecutor("IBG-chats").execute(() -> {
            JSONArray known = new JSONArray();
            try {
                for (ChatStore.Chat chat : ChatStore.getNonEmptyItems()) {
                    if (chat.token != null) {
                        known.put(new JSONObject().put("chat_number", chat.token).put("messages_count", chat.messages.size()));
                    }
                }
            } catch (JSONException e) {
                InstabugLog.error("IBG-Chat", "The chats to sync could not be written", e);
                return;
            }
            RequestBuilder request = new RequestBuilder();
            request.path = "/chats/sync";
            request.method = "GET";
            request.addParam(new KeyValue("chats", known));
            new NetworkManager().doRequestOnSameThread(NetworkManager.NORMAL, request.build(), new MessagesSyncHandler(null, this, 9));
        });
    }

    /** The server's answer: its messages go into their chats, the open chats show theirs, the next sync waits its ttl. */
    @Override
    public void onSucceeded(Object response) {
        List<ChatStore.Message> received = new ArrayList<>();
        long ttl;
        try {
            JSONObject answer = new JSONObject(String.valueOf(((RequestResponse) response).getResponseBody()));
            JSONArray chats = answer.optJSONArray("chats");
            for (int i = 0; chats != null && i < chats.length(); i++) {
                JSONObject chat = chats.getJSONObject(i);
                JSONArray messages = chat.optJSONArray("messages");
                for (int j = 0; messages != null && j < messages.length(); j++) {
                    JSONObject message = messages.getJSONObject(j);
                    ChatStore.Message added = ChatStore.receive(chat.getString("chat_number"), message.getString("id"),
                            message.getString("message"), message.optLong("messaged_at", System.currentTimeMillis()));
                    if (added != null) {
                        received.add(added);
                    }
                }
            }
            ttl = answer.optLong("ttl", 60);
        } catch (JSONException e) {
            InstabugLog.error("IBG-Chat", "The server's chats could not be read", e);
            return;
        }
        if (!received.isEmpty()) {
            CoreExecutor.runOnUiThread(() -> {
                List rest = received;
                for (NewMessagesListener listener : listeners) {
                    rest = listener.onNewMessagesReceived(rest);
                }
                InstabugLog.debug("IBG-Chat", received.size() + " new messages, " + rest.size() + " in chats not open");
            });
        }
        new NextChatsSync(scheduler).accept(ttl);
    }

    @Override
    public void onFailed(Object error) {
        InstabugLog.warn("IBG-Chat", "The chats sync failed: " + error);
    }
}
