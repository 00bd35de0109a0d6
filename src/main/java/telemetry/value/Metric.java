/*
 * Base for serializable telemetry samples, each stamped with a time and written as a JSON object
 * keyed "t" and "v".
 */
package telemetry.value;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Metric implements Serializable {
    public double time;

    public abstract JSONObject toJson() throws JSONException;

    public final JSONObject buildJson(Object obj) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("t", this.time);
        jSONObject.put("v", obj);
        return jSONObject;
    }
}
