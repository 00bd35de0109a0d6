// Stand-in for com.salesforce.marketingcloud.messages.push.PushMessageManager (Marketing Cloud MobilePush SDK):
// keeps what it is sent: the device's push token, and each Marketing Cloud push it handles (shown as a
// notification as the config's notification options say). Nothing goes to a server.
package com.salesforce.marketingcloud.messages.push;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PushMessageManager {
    private final Context context;
    private final MarketingCloudConfig config;
    private final List<NotificationMessage> messages = new ArrayList<>();
    private volatile String pushToken;

    public PushMessageManager(Context context, MarketingCloudConfig config) {
        this.context = context;
        this.config = config;
    }

    /** Whether the push came from Marketing Cloud (its data says "_sid": "SFMC"). */
    public static boolean isMarketingCloudPush(RemoteMessage message) {
        if (message == null) {
            return false;
        }
        Map<String, String> data = message.getData();
        return data != null && "SFMC".equals(data.get("_sid"));
    }

    /** Keeps a Marketing Cloud push and shows it; returns whether it was one. */
    public boolean handleMessage(RemoteMessage message) {
        if (!isMarketingCloudPush(message)) {
            return false;
        }
        NotificationMessage notification = new NotificationMessage(message.getData());
        synchronized (messages) {
            messages.add(notification);
        }
        if (config != null && config.notificationCustomizationOptions != null) {
            NotificationManager.show(context, config.notificationCustomizationOptions, notification);
        }
        return true;
    }

    /** Keeps the device's push token. */
    public void setPushToken(String token) {
        this.pushToken = token;
    }

    public String getPushToken() {
        return pushToken;
    }

    /** The pushes handled so far, oldest first. */
    public List<NotificationMessage> getMessages() {
        synchronized (messages) {
            return Collections.unmodifiableList(new ArrayList<>(messages));
        }
    }
}
