/*
 * Callback that receives a JSON object and may throw JSONException.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonCallback {
    void accept(JSONObject jsonObject) throws JSONException;
}
