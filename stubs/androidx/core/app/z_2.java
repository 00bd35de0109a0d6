// Stand-in for the shrunk androidx.core.app.z_2 (the API-26 notification-channel helpers that core's
// NotificationManagerCompat outlines): makes the app's push notification channel.
package androidx.core.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class z_2 {
    /** Id of the app's push notification channel. */
    public static final String PUSH_CHANNEL_ID = "push_notifications";

    private z_2() {
    }

    /**
     * The outlined API-level guard the shrinker leaves before the channel calls. Channels need API 26, which the
     * caller has checked already, so there is nothing left to do here.
     */
    public static void m() {
    }

    /** A channel with the push id, the given user-visible name and default importance. */
    public static NotificationChannel g(CharSequence name) {
        return new NotificationChannel(PUSH_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
