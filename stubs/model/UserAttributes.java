// Stand-in for the reporting SDK's user attributes (model.UserAttributes): the key-value pairs the app
// set, written as a JSON object.
package model;

import org.json.JSONObject;

import java.util.HashMap;

public final class UserAttributes {
    public HashMap attributes = new HashMap();

    @Override
    public String toString() {
        return new JSONObject(attributes).toString();
    }
}
