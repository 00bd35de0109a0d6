// Stand-in for com.salesforce.androidsdk.rest.RestResponse (Salesforce Mobile SDK): the answer to a REST
// call, its status and body read as bytes, text, JSON or a stream.
package com.salesforce.androidsdk.rest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class RestResponse {
    private final int statusCode;
    private final byte[] body;

    public RestResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body != null ? body : new byte[0];
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** Whether the status is 2xx. */
    public boolean isSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }

    public byte[] asBytes() {
        return body.clone();
    }

    public String asString() {
        return new String(body, StandardCharsets.UTF_8);
    }

    public JSONObject asJSONObject() throws JSONException {
        return new JSONObject(asString());
    }

    public JSONArray asJSONArray() throws JSONException {
        return new JSONArray(asString());
    }

    public InputStream asInputStream() {
        return new ByteArrayInputStream(body);
    }

    @Override
    public String toString() {
        return statusCode + " " + asString();
    }
}
