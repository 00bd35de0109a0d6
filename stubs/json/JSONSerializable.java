// Stand-in for the reporting SDK type json.JSONSerializable: named by the SDK code in the tree as an interface its classes implement.
package json;

import org.json.JSONObject;

public interface JSONSerializable {
    String getType();
    JSONObject toJson();
}
