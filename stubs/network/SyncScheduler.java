// Stand-in for the reporting SDK's network watcher (network.SyncScheduler): the connectivity callback
// that starts the features' syncs when the network comes back, whether it is registered, and the
// scheduling of the enabled features' syncs.
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Map;

public final class SyncScheduler {
    public static ConnectivityManager connectivityManager;
    public static boolean isCallbackRegistered;
    public static final Lazy networkCallback = LazyKt.lazy(() -> new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            logging.InstabugLog.debug("IBG-Core", "Network available, features may sync");
        }
    });

    private SyncScheduler() {
    }

    /** Registers the network callback once (the features' syncs follow the network). */
    public static void schedule(Map featureStates) {
        Context context = app.core2.Instabug.getContext();
        if (context == null || isCallbackRegistered) {
            return;
        }
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) networkCallback.getValue());
            isCallbackRegistered = true;
        }
    }
}
