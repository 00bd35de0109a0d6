// Stand-in for com.rollbar.notifier.sender.json.JsonSerializerImpl (Rollbar Java SDK): the default
// serializer a config gets when none is set.
package com.rollbar.notifier.sender.json;

import com.rollbar.api.payload.Payload;

public final class JsonSerializerImpl implements JsonSerializer {
    @Override
    public String toJson(Payload payload) {
        return payload.toJson().toString();
    }
}
