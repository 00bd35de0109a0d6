/*
 * A Metric holding a battery level and plug state, written as the shared t/v object plus a boolean
 * "plugged" key.
 */
package telemetry.value;

import org.json.JSONException;
import org.json.JSONObject;

public final class BatteryValue extends Metric {
    public final float level;
    public final boolean plugged;

    public BatteryValue(float f, boolean z) {
        this.level = f;
        this.plugged = z;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject buildJson = buildJson(Float.valueOf(this.level));
        buildJson.put("plugged", this.plugged);
        return buildJson;
    }
}
