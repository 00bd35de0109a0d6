// Stand-in for the reporting SDK's session replay log (norlavo.logs.ReplayLog): one entry of a replayed
// session (its type: USER_STEP, NETWORK_LOG, IBG_LOG or SCREENSHOT, when it happened, and what it
// holds), which the replay's log store appends to the session's logs file as one JSON line.
package norlavo.logs;

import app.logs.LogEntry;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplayLog extends LogEntry {
    private final String type;
    public final long timestamp;
    public final JSONObject data;

    public ReplayLog(String type, long timestamp, JSONObject data) {
        this.type = type;
        this.timestamp = timestamp;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    @Override
    public JSONObject toJson() {
        try {
            return new JSONObject().put("log_type", type).put("timestamp", timestamp).put("data", data);
        } catch (JSONException e) {
            return null;
        }
    }
}
