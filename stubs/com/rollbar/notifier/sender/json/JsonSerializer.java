// Stand-in for com.rollbar.notifier.sender.json.JsonSerializer (Rollbar Java SDK): turns an item into
// the JSON text that is sent.
package com.rollbar.notifier.sender.json;

import com.rollbar.api.payload.Payload;

public interface JsonSerializer {
    String toJson(Payload payload);
}
