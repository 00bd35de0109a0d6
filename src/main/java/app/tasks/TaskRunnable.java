// The reporting SDK's deferred task (app.tasks.TaskRunnable; missing from the tree, R8 merged several
// tasks into it): the task of the given kind on its owner. Kind 20: once the announcement's card has
// flown out (app.announcements.AnnouncementFragmentRemover), its screen closes. Kind 12:
// a sent feature request's form is told. The other kinds its callers name (2, 21) are not written yet.
package app.tasks;

import app.announcements.AnnouncementFragmentRemover;
import app.executor.CoreExecutor;
import featurerequest.FeatureRequestCallback;
import featurerequest.FeatureRequestPresenter;
import featurerequest.FeatureRequestSyncHandler;

public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public TaskRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                ((AnnouncementFragmentRemover) owner).activity.finish();
                return;
            case 12: {
                // A feature request reached the server (featurerequest.FeatureRequestSyncHandler):
                // its form hears it on the main thread.
                FeatureRequestCallback view = ((FeatureRequestPresenter) ((FeatureRequestSyncHandler) owner).payload).view;
                if (view != null) {
                    CoreExecutor.runOnUiThread(() -> view.onSubmitted(true));
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("app.tasks.TaskRunnable kind " + kind + " is not written yet");
        }
    }
}
