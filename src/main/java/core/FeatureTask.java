/*
 * Runs the features fetch in two steps chosen by `kind`: kind 0 only schedules a copy of itself
 * with kind 1 on the core executor, and any other kind sends the request. The sending step uses
 * the owner's NetworkManager dependency and `CoreCallbacks.buildFeaturesRequest`, routing results
 * to the listener through a RequestCallbackBridge.
 */
package core;

import app.executor.CoreExecutor;
import app.work2.RequestCallbackBridge;
import com.instabug.library.networkv2.NetworkManager;
import logging.InstabugLog;
import net.ellazo.RequestCallbacks;
import org.json.JSONException;

public final class FeatureTask implements Runnable {
    /**
     * 0 schedules the fetch; every other value performs it on the current thread.
     */
    public final int kind;
    public final CoreCallbacks owner;
    public final RequestCallbacks listener;

    public FeatureTask(CoreCallbacks coreCallbacks, RequestCallbacks requestCallbacks, int i) {
        this.kind = i;
        this.owner = coreCallbacks;
        this.listener = requestCallbacks;
    }

    @Override
    public final void run() {
        int i = this.kind;
        RequestCallbacks requestCallbacks = this.listener;
        CoreCallbacks coreCallbacks = this.owner;
        switch (i) {
            case 0:
                // Hands the actual fetch (kind 1) over to the core executor.
                coreCallbacks.getClass();
                CoreExecutor.execute(new FeatureTask(coreCallbacks, requestCallbacks, 1));
                return;
            default:
                // Fails with NullPointerException when owner is null, even if listener is also
                // null.
                coreCallbacks.getClass();
                // A null listener skips the request entirely, so nothing is sent.
                if (requestCallbacks != null) {
                    try {
                        InstabugLog.debug("IBG-Core", "Getting enabled features for this application");
                        ((NetworkManager) coreCallbacks.dependency).doRequest("CORE", 1, CoreCallbacks.buildFeaturesRequest(), new RequestCallbackBridge(14, coreCallbacks, requestCallbacks));
                        return;
                    } catch (JSONException e) {
                        // A JSONException from building the request reaches the listener as a
                        // failure, and no request is sent.
                        requestCallbacks.onFailed(e);
                        return;
                    }
                }
                return;
        }
    }
}
