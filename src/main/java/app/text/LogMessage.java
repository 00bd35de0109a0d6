/*
 * Serializes one log record to JSON with its message, an optional level tag from
 * InstabugUtils.logLevelTag and its timestamp. toJson extends that base object with the IBG_LOG
 * type and a second copy of the timestamp.
 */
package app.text;

import json.JSONSerializable;

import logging.SdkLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogMessage implements JSONSerializable {
    public String message;
    public int level;
    public long timestamp;

    @Override
    public final String getType() {
        return "IBG_LOG";
    }

    /**
     * Level 0 omits the level key. A JSONException is logged and the partly filled object is still
     * returned, but a level outside 0 to 6 throws NullPointerException from logLevelTag, which
     * this catch does not cover.
     */
    public final JSONObject toBaseJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("log_message", this.message);
            int i2 = this.level;
            if (i2 != 0) {
                jSONObject.put("log_message_level", InstabugUtils.logLevelTag(i2));
            }
            jSONObject.put("log_message_date", this.timestamp);
        } catch (JSONException e) {
            SdkLogger.logException("IBG-Core", "Error while parsing instabug logs", e);
        }
        return jSONObject;
    }

    @Override
    public final JSONObject toJson() {
        // Returns null instead of a partial object when adding the extra keys fails.
        try {
            JSONObject jSONObjectBaseJson = toBaseJson();
            jSONObjectBaseJson.put("log_type", "IBG_LOG").put("timestamp", this.timestamp);
            return jSONObjectBaseJson;
        } catch (JSONException e) {
            SdkLogger.logFailure("Failed to parse Instabug Log to JSON:", "IBG-Core", e);
            return null;
        }
    }
}
