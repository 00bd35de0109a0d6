/*
 * Wraps a single string as a Metric whose JSON is the time plus the text as "v".
 */
package telemetry.value;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringValue extends Metric {
    public final String text;

    public StringValue(String str) {
        this.text = str;
    }

    public final JSONObject toJson() throws JSONException {
        return buildJson(this.text);
    }
}
