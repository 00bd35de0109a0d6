// Stand-in for the Salesforce Mobile SDK's RestResponse under its shrunk name yo.p_2 (the form the REST
// client makes its answers in): f = isSuccess, b = asInputStream, c = asJSONArray, d = asJSONObject,
// e = asString.
package yo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;

public class p_2 extends app.salesforce.auth.ResponseParser {
    public p_2(int statusCode, byte[] body) {
        super(statusCode, body);
    }

    public boolean f() {
        return isSuccess();
    }

    public InputStream b() {
        return asInputStream();
    }

    public JSONArray c() throws JSONException {
        return asJSONArray();
    }

    public JSONObject d() throws JSONException {
        return asJSONObject();
    }

    public String e() throws IOException {
        return asString();
    }
}
