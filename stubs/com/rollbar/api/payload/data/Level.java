// Stand-in for com.rollbar.api.payload.data.Level (Rollbar Java SDK): the level of a reported item.
package com.rollbar.api.payload.data;

public enum Level {
    CRITICAL("critical"),
    ERROR("error"),
    WARNING("warning"),
    INFO("info");

    private final String jsonName;

    Level(String jsonName) {
        this.jsonName = jsonName;
    }

    /** The name the item's JSON carries. */
    public String asJson() {
        return jsonName;
    }
}
