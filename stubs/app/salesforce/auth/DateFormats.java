// Stand-in for the Salesforce Mobile SDK's RestRequest under the made-up name app.salesforce.auth.DateFormats
// (MobileSync's targets build their calls with it): the method is given as the enum's number (1 GET, 2 POST,
// 3 PUT, 4 DELETE, 5 HEAD, 6 PATCH); buildQuery is the SDK's query call; toJson() the request as a composite
// subrequest (the SDK's asJSON).
package app.salesforce.auth;

import com.salesforce.androidsdk.rest.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import orgstandin.Org;

public class DateFormats extends RestRequest {
    public DateFormats(int method, String path, Object requestEntity, Map<String, String> additionalHttpHeaders) {
        super(RestMethod.values()[method - 1], path, requestEntity, additionalHttpHeaders);
    }

    /** A SOQL query on the instance, read in batches of batchSize records. */
    public static DateFormats buildQuery(String instanceUrl, int batchSize, String soql) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Sforce-Query-Options", "batchSize=" + batchSize);
        String base = instanceUrl != null ? instanceUrl : "";
        return new DateFormats(1, base + "/services/data/" + Org.API_VERSION + "/query?q=" + encode(soql), null, headers);
    }

    /** {"method", "url", "body", "httpHeaders"}: this request as one subrequest of a composite call. */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("method", method.name());
        json.put("url", path);
        json.put("body", requestEntity);
        json.put("httpHeaders", additionalHttpHeaders == null ? null : new JSONObject(additionalHttpHeaders));
        return json;
    }
}
