// Stand-in for the shrunk class app.chat.c_2 (androidx.core's NotificationManagerCompat as R8 left it): G(context)
// is areNotificationsEnabled, whether the user lets the app show notifications.
package app.chat;

import android.app.NotificationManager;
import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    /** NotificationManagerCompat.from(context).areNotificationsEnabled(). */
    public static boolean G(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        return manager == null || manager.areNotificationsEnabled();
    }
}
