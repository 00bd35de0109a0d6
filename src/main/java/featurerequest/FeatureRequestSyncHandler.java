// The reporting SDK's callbacks of a feature request's send: the feature-request kind (11) of the
// merged hub reporting.ReportSyncHandler (its onSucceeded/onFailed kind 11, handleSuccess's default
// branch and handleError kind 11), moved out with every moved line's text kept. payload is the form's
// presenter, state the request.
package featurerequest;

import app.executor.CoreExecutor;
import app.featurerequest.SyncFailureTask;
import app.tasks.TaskRunnable;
import logging.InstabugLog;
import net.ellazo.RequestCallbacks;
import requests.FeatureRequest;

public final class FeatureRequestSyncHandler implements RequestCallbacks {
    public final int kind;
    public Object payload;
    public Object state;

    public FeatureRequestSyncHandler(Object obj, Object obj2, int i) {
        this.kind = i;
        this.payload = obj;
        this.state = obj2;
    }

    @Override
    public final void onSucceeded(Object obj) {
        switch (this.kind) {
            case 11:
                handleSuccess((Boolean) obj);
                return;
            default:
                throw new IllegalStateException("FeatureRequestSyncHandler kind " + kind);
        }
    }

    @Override
    public final void onFailed(Object obj) {
        switch (this.kind) {
            case 11:
                handleError((Throwable) obj);
                return;
            default:
                throw new IllegalStateException("FeatureRequestSyncHandler kind " + kind);
        }
    }

    /** Logs the synced feature request and continues on the core executor. */
    public final void handleSuccess(Boolean bool) {
        switch (this.kind) {
            default:
                InstabugLog.logInfo("IBG-FR", "featureRequest synced successfully");
                CoreExecutor.execute(new TaskRunnable(this, 12));
                return;
        }
    }

    /** Kind 11 schedules a failure task. */
    public final void handleError(Throwable th) {
        switch (this.kind) {
            case 11:
                InstabugLog.logError("IBG-FR", "Something went wrong while sending featureRequest: " + ((FeatureRequest) this.state), th);
                CoreExecutor.execute(new SyncFailureTask(this));
                return;
            default:
                throw new IllegalStateException("FeatureRequestSyncHandler kind " + kind);
        }
    }
}
