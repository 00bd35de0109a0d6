// Stand-in for the reporting SDK's feature session data (reporting, family 6): one session's payload of a feature.
package app.payload;

import org.json.JSONObject;

/** One session's payload of a feature: its JSON and the key it goes under in the session ("cd" for incidents). */
public final class PayloadEntry {
    public final JSONObject payload;
    public final String key;

    public PayloadEntry(JSONObject payload, String key) {
        this.payload = payload;
        this.key = key;
    }
}
