// Stand-in for com.salesforce.marketingcloud.notifications.NotificationMessage (Marketing Cloud MobilePush
// SDK): the push as the notification shows it, read from the push's data.
package com.salesforce.marketingcloud.notifications;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NotificationMessage {
    /** The message id ("_m"), or a made-up one when the push has none. */
    public final String id;
    public final String title;
    /** The text ("alert"). */
    public final String alert;
    /** The address the push opens ("_od"), or null. */
    public final String url;
    /** All the push's data. */
    public final Map<String, String> payload;

    public NotificationMessage(Map<String, String> data) {
        this.payload = Collections.unmodifiableMap(new LinkedHashMap<>(data));
        String messageId = data.get("_m");
        this.id = messageId != null ? messageId : String.valueOf(data.hashCode());
        this.title = data.get("title");
        this.alert = data.get("alert");
        this.url = data.get("_od");
    }
}
