// Stand-in for the reporting SDK's chat read queue store under the name attributes.PreferencesProvider:
// the read messages not yet sent, kept in the SDK's chat preferences as JSON (the class is also the
// lock of the user attributes' writes).
package attributes;

import android.content.Context;
import android.content.SharedPreferences;

import chats.ReadMessage;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public final class PreferencesProvider {
    private PreferencesProvider() {
    }

    public static void saveAll(List items) {
        Context context = app.core2.Instabug.getContext();
        if (context == null || items == null) {
            return;
        }
        JSONArray array = new JSONArray();
        for (Object item : items) {
            ReadMessage message = (ReadMessage) item;
            JSONObject json = new JSONObject();
            try {
                json.put("chat_number", message.chatNumber);
                json.put("message_id", message.messageId);
                json.put("read_at", message.readAt);
            } catch (org.json.JSONException e) {
                continue;
            }
            array.put(json);
        }
        SharedPreferences preferences = context.getSharedPreferences("instabug_chat", Context.MODE_PRIVATE);
        preferences.edit().putString("ibc_read_queue", array.toString()).apply();
    }
}
