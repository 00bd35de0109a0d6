// Stand-in for com.rollbar.api.payload.data.Notifier (Rollbar Java SDK): the name and version of the
// notifier that sent an item.
package com.rollbar.api.payload.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the name and version into an org.json object, while the Rollbar SDK's class returns a map
 * from asJson instead.
 */
public final class Notifier {
    private final String name;
    private final String version;

    private Notifier(Builder builder) {
        this.name = builder.name;
        this.version = builder.version;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", name);
        json.put("version", version);
        return json;
    }

    public static final class Builder {
        private String name;
        private String version;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Notifier build() {
            return new Notifier(this);
        }
    }
}
