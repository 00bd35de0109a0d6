// Stand-in for com.salesforce.marketingcloud.notifications.NotificationManager (Marketing Cloud MobilePush
// SDK): shows a received push as an Android notification, with the app's icon, launch intent and channel.
package com.salesforce.marketingcloud.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public final class NotificationManager {
    /** The channel a notification goes to when the app gives none. */
    public static final String DEFAULT_CHANNEL_ID = "com.salesforce.marketingcloud.DEFAULT_CHANNEL";

    /** Gives the intent a tapped notification opens. */
    public interface NotificationLaunchIntentProvider {
        PendingIntent getNotificationPendingIntent(Context context, NotificationMessage message);
    }

    /** Gives the channel a notification goes to. */
    public interface NotificationChannelIdProvider {
        String getNotificationChannelId(Context context, NotificationMessage message);
    }

    private NotificationManager() {
    }

    /** Posts the message as a notification as the options say; returns the notification id. */
    public static int show(Context context, NotificationCustomizationOptions options, NotificationMessage message) {
        android.app.NotificationManager system =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = options.channelIdProvider != null
                ? options.channelIdProvider.getNotificationChannelId(context, message)
                : DEFAULT_CHANNEL_ID;
        if (Build.VERSION.SDK_INT >= 26 && system.getNotificationChannel(channelId) == null) {
            system.createNotificationChannel(new NotificationChannel(channelId, "Marketing",
                    android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setSmallIcon(options.smallIconResId)
                .setContentTitle(message.title)
                .setContentText(message.alert)
                .setAutoCancel(true);
        if (options.launchIntentProvider != null) {
            builder.setContentIntent(options.launchIntentProvider.getNotificationPendingIntent(context, message));
        }
        int id = message.id.hashCode();
        system.notify(id, builder.build());
        return id;
    }
}
