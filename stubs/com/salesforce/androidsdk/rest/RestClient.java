// Stand-in for com.salesforce.androidsdk.rest.RestClient (Salesforce Mobile SDK): sends REST calls as one
// signed-in user. The calls go to the org stand-in in this process (orgstandin.Org) with the user's access
// token; an absolute address is taken as it is, a path is taken on the user's instance. A body goes as its
// bytes (JSON, text, bytes or an okhttp request body).
package com.salesforce.androidsdk.rest;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import orgstandin.Org;

public class RestClient {
    private final ClientInfo clientInfo;
    private final String authToken;

    /** The client of a user: who it calls as, its access token; the HTTP access and token provider are the SDK's. */
    public RestClient(ClientInfo clientInfo, String authToken, Object httpAccessor, Object authTokenProvider) {
        this.clientInfo = clientInfo;
        this.authToken = authToken;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    /** Sends the call and waits for its answer. */
    public yo.p_2 sendSync(RestRequest request) {
        String address = request.path.contains("://")
                ? request.path
                : (clientInfo.instanceUrl != null ? clientInfo.instanceUrl.toString() : Org.instanceUrl()) + request.path;
        Org.Response answer = Org.get().handle(request.method.name(), address, body(request.requestEntity),
                request.additionalHttpHeaders, authToken);
        return new yo.p_2(answer.status, answer.body);
    }

    /** sendSync under its shrunk name. */
    public yo.p_2 c(RestRequest request) {
        return sendSync(request);
    }

    private static byte[] body(Object entity) {
        if (entity == null) {
            return null;
        }
        if (entity instanceof byte[]) {
            return (byte[]) entity;
        }
        if (entity instanceof JSONObject || entity instanceof String || entity instanceof org.json.JSONArray) {
            return entity.toString().getBytes(StandardCharsets.UTF_8);
        }
        if (entity instanceof okhttp3.RequestBody) {
            okio.Buffer buffer = new okio.Buffer();
            try {
                ((okhttp3.RequestBody) entity).writeTo(buffer);
            } catch (java.io.IOException e) {
                throw new IllegalArgumentException("Cannot read the request body", e);
            }
            return buffer.readByteArray();
        }
        throw new IllegalArgumentException("Cannot send a body of type " + entity.getClass().getName());
    }
}
