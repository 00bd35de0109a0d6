/*
 * Holds a config's ttl, active flag, SDK version and hash, and converts them to and from JSON
 * text. The keys "ttl", "is_active", "sdk_version" and "hash" match between fromJson and toJson.
 */
package app.core3;

import app.json.JsonSerializable;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigMetadata implements JsonSerializable {
    public long ttl;
    public boolean active;
    public String sdkVersion;
    public String hash;

    public ConfigMetadata(long ttl, boolean active, String hash) {
        this.ttl = ttl;
        this.active = active;
        // The SDK version is a fixed constant whatever the arguments are.
        this.sdkVersion = "12.9.0";
        this.hash = hash;
    }

    @Override
    public final void fromJson(String asString) throws JSONException {
        // Keys missing from the JSON take the same defaults as a null input: ttl 0, active true,
        // empty strings.
        if (asString != null) {
            JSONObject jSONObject = new JSONObject(asString);
            this.ttl = jSONObject.optLong("ttl", 0);
            this.active = jSONObject.optBoolean("is_active", true);
            this.sdkVersion = jSONObject.optString("sdk_version", "");
            this.hash = jSONObject.optString("hash", "");
            return;
        }
        this.ttl = 0;
        this.active = true;
        this.sdkVersion = "";
        this.hash = "";
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("ttl", this.ttl);
        jSONObject.put("is_active", this.active);
        jSONObject.put("sdk_version", this.sdkVersion);
        // A null hash leaves the "hash" key out, and fromJson then reads it back as "".
        if (this.hash != null) {
            jSONObject.put("hash", this.hash);
        }
        return jSONObject.toString();
    }
}
