// Part of the reporting SDK's chats (the SDK's own chats cache is not in the tree): the user's chats
// with the app team, each with its messages. A message the user writes is kept in its chat (a new
// chat when it has none yet) and sent to the SDK's server the way the SDK's chat requests go: the
// chat first (POST /chats; the server's id becomes the chat's token), then the message (POST
// /chats/:token/messages). A message that could not be sent stays unsent and goes with the next one.
// The app team's answers come in through the chats sync (chatsync.PushManager, receive).
package store;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import app.executor.CoreExecutor;
import chatsync.PushManager;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import logging.InstabugLog;
import net.ellazo.KeyValue;
import net.ellazo.RequestBuilder;
import net.ellazo.RequestCallbacks;

public final class ChatStore {
    /** One message of a chat: its text, whether the user wrote it, when, and whether it went out or was read. */
    public static final class Message {
        /** The chat's local id, and the server's id of a message from the app team. */
        public String chatId;
        public String serverId;
        public final String body;
        public final boolean outgoing;
        public final long createdAt;
        public volatile boolean sent;
        public boolean read;

        Message(String body, boolean outgoing, long createdAt) {
            this.body = body;
            this.outgoing = outgoing;
            this.createdAt = createdAt;
        }
    }

    /** A chat: its local id, the server's token once the server has it, its messages oldest first. */
    public static final class Chat {
        public final String id;
        public volatile String token;
        public final List<Message> messages = new ArrayList<>();

        Chat(String id) {
            this.id = id;
        }
    }

    private static final Map<String, Chat> chats = new LinkedHashMap<>();

    private ChatStore() {
    }

    /** The chats that hold at least one message, oldest first. */
    public static synchronized List<Chat> getNonEmptyItems() {
        List<Chat> items = new ArrayList<>();
        for (Chat chat : chats.values()) {
            if (!chat.messages.isEmpty()) {
                items.add(chat);
            }
        }
        return items;
    }

    public static synchronized Chat getChat(String chatId) {
        return chatId == null ? null : chats.get(chatId);
    }

    /** The messages from the app team the user has not read yet. */
    public static synchronized int getUnreadCount() {
        int count = 0;
        for (Chat chat : chats.values()) {
            for (Message message : chat.messages) {
                if (!message.outgoing && !message.read) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The user opened the chat: its messages are read. */
    public static synchronized void markRead(String chatId) {
        Chat chat = getChat(chatId);
        if (chat != null) {
            for (Message message : chat.messages) {
                message.read = true;
            }
        }
    }

    /**
     * Keeps the user's message in the chat (a new chat when chatId is null or unknown) and sends what
     * of the chat is unsent on the chats' network thread; returns the chat's id.
     */
    public static String send(String chatId, String text) {
        Chat chat;
        synchronized (ChatStore.class) {
            chat = getChat(chatId);
            if (chat == null) {
                chat = new Chat(chatId != null ? chatId : UUID.randomUUID().toString());
                chats.put(chat.id, chat);
            }
            Message message = new Message(text, true, System.currentTimeMillis());
            message.chatId = chat.id;
            chat.messages.add(message);
        }
        Chat target = chat;
        CoreExecutor.getExecutor("IBG-chats").execute(() -> sync(target));
        return chat.id;
    }

    /**
     * A message from the app team that the server's chats sync brought, kept unread in the chat the
     * server knows by token; null when no chat has that token or the chat has the message already.
     */
    public static synchronized Message receive(String token, String serverId, String body, long messagedAt) {
        for (Chat chat : chats.values()) {
            if (token.equals(chat.token)) {
                for (Message message : chat.messages) {
                    if (serverId.equals(message.serverId)) {
                        return null;
                    }
                }
                Message message = new Message(body, false, messagedAt);
                message.chatId = chat.id;
                message.serverId = serverId;
                message.sent = true;
                chat.messages.add(message);
                return message;
            }
        }
        return null;
    }

    static void sync(Chat chat) {
        NetworkManager network = new NetworkManager();
        try {
            if (chat.token == null) {
                RequestBuilder create = new RequestBuilder();
                create.path = "/chats";
                create.method = "POST";
                create.addParam(new KeyValue("chat_id", chat.id));
                Object answer = request(network, create);
                if (!(answer instanceof RequestResponse)) {
                    InstabugLog.warn("IBG-Chat", "the server did not take the chat: " + answer);
                    return;
                }
                chat.token = new JSONObject((String) ((RequestResponse) answer).getResponseBody()).getString("id");
            }
            List<Message> unsent = new ArrayList<>();
            synchronized (ChatStore.class) {
                for (Message message : chat.messages) {
                    if (message.outgoing && !message.sent) {
                        unsent.add(message);
                    }
                }
            }
            for (Message message : unsent) {
                RequestBuilder post = new RequestBuilder();
                post.path = "/chats/" + chat.token + "/messages";
                post.method = "POST";
                post.addParam(new KeyValue("message", message.body));
                post.addParam(new KeyValue("messaged_at", message.createdAt));
                if (request(network, post) instanceof RequestResponse) {
                    message.sent = true;
                }
            }
            // The chat changed: the chats sync asks the server for the app team's answers.
            PushManager.getInstance().sync();
        } catch (Exception e) {
            InstabugLog.error("IBG-Chat", "Error occurred while sending the chat", e);
        }
    }

    private static Object request(NetworkManager network, RequestBuilder builder) {
        Object[] slot = new Object[1];
        network.doRequestOnSameThread(NetworkManager.NORMAL, builder.build(), new RequestCallbacks() {
            @Override
            public void onSucceeded(Object response) {
                slot[0] = response;
            }

            @Override
            public void onFailed(Object error) {
                slot[0] = error;
            }
        });
        return slot[0];
    }
}
