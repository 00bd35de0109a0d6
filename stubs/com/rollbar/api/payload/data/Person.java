// Stand-in for com.rollbar.api.payload.data.Person (Rollbar Java SDK): the user an item is reported for.
package com.rollbar.api.payload.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the id into an org.json object, adding username and email only when set; the Rollbar
 * SDK's class serializes through asJson and also carries metadata.
 */
public final class Person {
    private final String id;
    private final String username;
    private final String email;

    private Person(Builder builder) {
        this.id = builder.id;
        this.username = builder.username;
        this.email = builder.email;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        if (username != null) {
            json.put("username", username);
        }
        if (email != null) {
            json.put("email", email);
        }
        return json;
    }

    public static final class Builder {
        private String id;
        private String username;
        private String email;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder username(String username) {
            this.username = username;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Person build() {
            return new Person(this);
        }
    }
}
