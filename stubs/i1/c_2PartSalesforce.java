// Link of i1.c_2 (Salesforce members). Stand-in: see c_2.java.
// p0 is the Salesforce Mobile SDK's JSONObjectHelper.optString: the object's text under the key, or the
// fallback when it is absent or null.
package i1;

import org.json.JSONObject;

public class c_2PartSalesforce extends c_2PartUi {
    public static String p0(String key, String fallback, JSONObject json) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return fallback;
        }
        return json.optString(key, fallback);
    }
}
