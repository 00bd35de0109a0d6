// Stand-in for com.rollbar.api.payload.Payload (Rollbar Java SDK): one item to send, the access token
// and the item's data.
package com.rollbar.api.payload;

import org.json.JSONException;
import org.json.JSONObject;

public final class Payload {
    private final String accessToken;
    private final JSONObject data;

    public Payload(String accessToken, JSONObject data) {
        this.accessToken = accessToken;
        this.data = data;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public JSONObject getData() {
        return data;
    }

    /** The item as it is sent: {"access_token": ..., "data": {...}}. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("access_token", accessToken == null ? JSONObject.NULL : accessToken);
            json.put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** Reads back an item written by {@link #toJson()}. */
    public static Payload fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        String token = json.isNull("access_token") ? null : json.getString("access_token");
        return new Payload(token, json.getJSONObject("data"));
    }
}
