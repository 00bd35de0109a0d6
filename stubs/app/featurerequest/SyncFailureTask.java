// The reporting SDK's failed feature request send (app.featurerequest.SyncFailureTask; missing from the
// tree): on the main thread, the form's view (the sync handler's presenter's) is told, so its progress
// goes and the user can send again.
package app.featurerequest;

import app.executor.CoreExecutor;
import featurerequest.FeatureRequestCallback;
import featurerequest.FeatureRequestPresenter;
import featurerequest.FeatureRequestSyncHandler;

public final class SyncFailureTask implements Runnable {
    public final FeatureRequestSyncHandler handler;

    public SyncFailureTask(FeatureRequestSyncHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        FeatureRequestCallback view = ((FeatureRequestPresenter) handler.payload).view;
        if (view != null) {
            CoreExecutor.runOnUiThread(() -> view.onSubmitted(false));
        }
    }
}
