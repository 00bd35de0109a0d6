// Stand-in for the reporting SDK's cacheable type (app.json.JsonSerializable): a model that writes
// itself to JSON text and reads itself back.
package app.json;

import org.json.JSONException;

public interface JsonSerializable {
    void fromJson(String json) throws JSONException;

    String toJson() throws JSONException;
}
