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

    /** The answer an okhttp call gave (its status and whole body). */
    public ResponseParser(app.http.k0_2 response) throws IOException {
        super(response.response.code(), response.response.body() != null ? response.response.body().bytes() : null);
    }

    public JSONObject getJson() throws JSONException, IOException {
        return asJSONObject();
    }

    public JSONObject json() throws JSONException, IOException {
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
