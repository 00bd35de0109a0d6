// Stand-in for the reporting SDK's in-process broadcasts (broadcast.ReceiverRegistry): the receivers
// the SDK registered on the application context, and their removal.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;

public final class ReceiverRegistry {
    private static ReceiverRegistry instance;
    private final Context context;

    private ReceiverRegistry(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ReceiverRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new ReceiverRegistry(context);
        }
        return instance;
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        if (receiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
            logging.InstabugLog.debug("IBG-Core", "Receiver was not registered");
        }
    }
}
