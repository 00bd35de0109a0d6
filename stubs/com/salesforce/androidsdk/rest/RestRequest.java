// Stand-in for com.salesforce.androidsdk.rest.RestRequest (Salesforce Mobile SDK): one REST call (method,
// path on the instance or absolute address, body, extra headers), with the SDK's builders for the calls
// MobileSync makes (query, search, describe, create, retrieve, update, upsert, delete). The body is kept as given
// (JSON, text, bytes, or an okhttp request body, which the code passes under several names) and reaches the
// org as its bytes.
package com.salesforce.androidsdk.rest;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RestRequest {
    public enum RestMethod { GET, POST, PUT, DELETE, HEAD, PATCH }

    public final RestMethod method;
    public final String path;
    /** The body as given (a JSON object, text, bytes or an okhttp RequestBody), or null. */
    public final Object requestEntity;
    public final Map<String, String> additionalHttpHeaders;

    public RestRequest(RestMethod method, String path, Object requestEntity, Map<String, String> additionalHttpHeaders) {
        this.method = method;
        this.path = path;
        this.requestEntity = requestEntity;
        this.additionalHttpHeaders = additionalHttpHeaders != null
                ? Collections.unmodifiableMap(new HashMap<>(additionalHttpHeaders))
                : Collections.<String, String>emptyMap();
    }

    /** A SOQL query, read in batches of batchSize records. */
    public static RestRequest getRequestForQuery(String apiVersion, String soql, int batchSize) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Sforce-Query-Options", "batchSize=" + batchSize);
        return new RestRequest(RestMethod.GET, "/services/data/" + apiVersion + "/query?q=" + encode(soql), null, headers);
    }

    /** A SOSL search. */
    public static RestRequest getRequestForSearch(String apiVersion, String sosl) {
        return new RestRequest(RestMethod.GET, "/services/data/" + apiVersion + "/search?q=" + encode(sosl), null, null);
    }

    /** The describe of an object type: its fields and their pick lists. */
    public static RestRequest getRequestForDescribe(String apiVersion, String objectType) {
        return new RestRequest(RestMethod.GET, "/services/data/" + apiVersion + "/sobjects/" + objectType + "/describe",
                null, null);
    }

    /** Creates a record of the type with these fields. */
    public static RestRequest getRequestForCreate(String apiVersion, String objectType, JSONObject fields) {
        return new RestRequest(RestMethod.POST, "/services/data/" + apiVersion + "/sobjects/" + objectType, fields, null);
    }

    /** Reads these fields of a record. */
    public static RestRequest getRequestForRetrieve(String apiVersion, String objectType, String id, List<String> fields) {
        String path = "/services/data/" + apiVersion + "/sobjects/" + objectType + "/" + id;
        if (fields != null && !fields.isEmpty()) {
            path += "?fields=" + encode(String.join(",", fields));
        }
        return new RestRequest(RestMethod.GET, path, null, null);
    }

    /** Changes these fields of a record. */
    public static RestRequest getRequestForUpdate(String apiVersion, String objectType, String id, JSONObject fields) {
        return new RestRequest(RestMethod.PATCH, "/services/data/" + apiVersion + "/sobjects/" + objectType + "/" + id,
                fields, null);
    }

    /** Creates or changes the record whose external id field has this value. */
    public static RestRequest getRequestForUpsert(String apiVersion, String objectType, String externalIdField,
            String externalId, JSONObject fields) {
        return new RestRequest(RestMethod.PATCH, "/services/data/" + apiVersion + "/sobjects/" + objectType + "/"
                + externalIdField + "/" + encode(externalId != null ? externalId : ""), fields, null);
    }

    /** Deletes a record. */
    public static RestRequest getRequestForDelete(String apiVersion, String objectType, String id) {
        return new RestRequest(RestMethod.DELETE, "/services/data/" + apiVersion + "/sobjects/" + objectType + "/" + id,
                null, null);
    }

    protected static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return method + " " + path;
    }
}
