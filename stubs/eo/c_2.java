// Stand-in for the shrunk eo.c_2 (the Rollbar SDK's payload truncator): an item whose JSON is larger
// than the size Rollbar accepts is cut down step by step (long strings, then middle stack frames,
// then the custom data) until it fits.
package eo;

import com.rollbar.api.payload.Payload;
import com.rollbar.notifier.sender.json.JsonSerializer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

public final class c_2 {
    private static final int MAX_SIZE = 512 * 1024;
    private static final int MAX_STRING = 1024;
    private static final int KEEP_FRAMES = 10;

    private final JsonSerializer serializer;

    public c_2(JsonSerializer serializer) {
        this.serializer = serializer;
    }

    public Payload truncate(Payload payload) {
        if (fits(payload)) {
            return payload;
        }
        try {
            JSONObject data = new JSONObject(payload.getData().toString());
            Payload smaller = new Payload(payload.getAccessToken(), data);
            cutStrings(data);
            if (fits(smaller)) {
                return smaller;
            }
            cutFrames(data.optJSONObject("body"));
            if (fits(smaller)) {
                return smaller;
            }
            data.remove("custom");
            return smaller;
        } catch (JSONException e) {
            return payload;
        }
    }

    private boolean fits(Payload payload) {
        return serializer.toJson(payload).getBytes(StandardCharsets.UTF_8).length <= MAX_SIZE;
    }

    private static void cutStrings(Object node) throws JSONException {
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = object.get(key);
                if (value instanceof String && ((String) value).length() > MAX_STRING) {
                    object.put(key, ((String) value).substring(0, MAX_STRING));
                } else {
                    cutStrings(value);
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                Object value = array.get(i);
                if (value instanceof String && ((String) value).length() > MAX_STRING) {
                    array.put(i, ((String) value).substring(0, MAX_STRING));
                } else {
                    cutStrings(value);
                }
            }
        }
    }

    private static void cutFrames(JSONObject body) throws JSONException {
        JSONArray chain = body == null ? null : body.optJSONArray("trace_chain");
        if (chain == null) {
            return;
        }
        for (int i = 0; i < chain.length(); i++) {
            JSONObject trace = chain.getJSONObject(i);
            JSONArray frames = trace.getJSONArray("frames");
            if (frames.length() <= 2 * KEEP_FRAMES) {
                continue;
            }
            JSONArray kept = new JSONArray();
            for (int f = 0; f < KEEP_FRAMES; f++) {
                kept.put(frames.get(f));
            }
            for (int f = frames.length() - KEEP_FRAMES; f < frames.length(); f++) {
                kept.put(frames.get(f));
            }
            trace.put("frames", kept);
        }
    }
}
