// Stand-in for the app's launch-intent provider that it hands Marketing Cloud's notification options
// (a shrunk lambda class; the int is its case number): a tapped push opens the app's launcher activity,
// with the push's address as data and its payload as extras.
package notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.Map;

public class NotificationLaunchIntentProvider implements NotificationManager.NotificationLaunchIntentProvider {
    private final int kind;

    public NotificationLaunchIntentProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public PendingIntent getNotificationPendingIntent(Context context, NotificationMessage message) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        }
        if (message.url != null) {
            intent.setData(Uri.parse(message.url));
        }
        for (Map.Entry<String, String> entry : message.payload.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, message.id.hashCode() + kind, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
