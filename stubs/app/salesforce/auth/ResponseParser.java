// Stand-in for the Salesforce Mobile SDK's RestResponse under the made-up name app.salesforce.auth.ResponseParser
// (MobileSync's targets read it so): the answer's JSON, text and bytes.
package app.salesforce.auth;

import com.salesforce.androidsdk.rest.RestResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public class ResponseParser extends RestResponse {
    public ResponseParser(int statusCode, byte[] body) {
        super(statusCode, body);
    }

    public JSONObject getJson() throws JSONException, IOException {
        return asJSONObject();
    }

    public JSONObject asJson() throws JSONException, IOException {
        return asJSONObject();
    }

    public String getBody() throws IOException {
        return asString();
    }

    public byte[] getBytes() throws IOException {
        return asBytes();
    }
}
