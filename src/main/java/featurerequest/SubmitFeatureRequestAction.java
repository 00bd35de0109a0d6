// The reporting SDK's submit of a new feature request: the kind of the merged hub app.support.Dispatcher
// (its onPositiveClick kind 2) that the feature request form's send runs, moved out with every moved
// line's text kept. The entered name and e-mail are kept for the next form; a progress dialog shows on
// FeaturesRequestActivity while the request goes to the SDK's server through FeatureRequestSubmitter.
package featurerequest;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.n_2;

import app.core2.CoreContext;
import app.executor.CoreExecutor;
import app.lifecycle.DiagnosticsDbManager;
import com.instabug.featuresrequest.ui.FeaturesRequestActivity;
import com.instabug.library.R;
import enums.FeatureRequestSubmitter;
import logging.SdkLogger;
import requests.FeatureRequest;
import userdata.ApmEmptyState;

/**
 * Holds a target and a kind, and runs one action per kind when the form's positive button is
 * clicked; only kind 2 is written.
 */
public final class SubmitFeatureRequestAction {
    /**
     * For kind 2 this must be the FeatureRequestFragment whose send was clicked; onPositiveClick
     * casts it without a check.
     */
    public final Object target;
    /**
     * Picks the branch in onPositiveClick; it is fixed at construction.
     */
    public final int kind;

    public SubmitFeatureRequestAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 2 goes through a chain of null checks, and each failed check ends the click with
     * nothing sent and no error. Any other kind throws.
     */
    public final void onPositiveClick() {
        switch (this.kind) {
            case 2: {
                FeatureRequestFragment featureRequestFragment = (FeatureRequestFragment) this.target;
                int i = FeatureRequestFragment.requestCode;
                // The fragment's presenter is read as a Dispatcher and then cast to
                // FeatureRequestPresenter, so a presenter of another Dispatcher type would fail
                // the cast.
                eventbus.Dispatcher dispatcher = featureRequestFragment.presenter;
                if (dispatcher != null) {
                    FeatureRequestPresenter featureRequestPresenter = (FeatureRequestPresenter) dispatcher;
                    FeatureRequestCallback featureRequestCallback = featureRequestPresenter.view;
                    // A view with no feature title ends the click here, before any entered value
                    // is stored.
                    if (featureRequestCallback != null && ((FeatureRequestFragment) featureRequestCallback).getFeatureTitle() != null) {
                        // The two singletons are obtained first so the setters and getters below
                        // have instances to work on.
                        ApmEmptyState.getInstance();
                        DiagnosticsDbManager.ensureInstance();
                        // Without a view context nothing is stored or sent.
                        if (((FeatureRequestFragment) featureRequestPresenter.view).getViewContext() != null) {
                            FeatureRequestCallback featureRequestCallback2 = featureRequestPresenter.view;
                            if (featureRequestCallback2 != null) {
                                FeatureRequestFragment featureRequestFragment2 = (FeatureRequestFragment) featureRequestCallback2;
                                // A missing name field, or one with no text, stores "" rather than
                                // null.
                                ApmEmptyState.setEnteredName((featureRequestFragment2.nameEditText == null || featureRequestFragment2.nameEditText.getText() == null) ? "" : featureRequestFragment2.nameEditText.getText().toString());
                                FeatureRequestCallback featureRequestCallback3 = featureRequestPresenter.view;
                                FeatureRequestFragment featureRequestFragment3 = (FeatureRequestFragment) featureRequestCallback3;
                                ApmEmptyState.setEnteredEmail((featureRequestFragment3.emailEditText == null || featureRequestFragment3.emailEditText.getText() == null) ? "" : featureRequestFragment3.emailEditText.getText().toString());
                                FeatureRequestFragment featureRequestFragment4 = (FeatureRequestFragment) featureRequestCallback3;
                                // With no activity the progress dialog is skipped, but the request
                                // is still built and sent.
                                if (featureRequestFragment4.getActivity() != null) {
                                    FeaturesRequestActivity featuresRequestActivity = (FeaturesRequestActivity) featureRequestFragment4.getActivity();
                                    int i2 = R.style.InstabugDialogStyle;
                                    String string = featuresRequestActivity.getString(com.instabug.featuresrequest.R.string.feature_requests_new_adding_your_suggestion);
                                    Integer appVersionCode = com.bumptech.glide.d_2.Q();
                                    // The new dialog is stored on the activity's field l,
                                    // replacing any earlier one, and is then started with e().
                                    featuresRequestActivity.l = new n_2(featuresRequestActivity, appVersionCode, i2, string, false);
                                    featuresRequestActivity.l.e();
                                }
                                // Built only after the name and e-mail have been stored. Its name
                                // and e-mail come from the ApmEmptyState getters, not from the
                                // fields directly.
                                FeatureRequest featureRequest = new FeatureRequest(ApmEmptyState.getUserName(), ApmEmptyState.getUserEmail(), com.bumptech.glide.d_2.R());
                                // The title was already checked non-null above, so the "" fallback
                                // only applies if getFeatureTitle gives a different answer on this
                                // call.
                                featureRequest.title = ((FeatureRequestFragment) featureRequestPresenter.view).getFeatureTitle() != null ? ((FeatureRequestFragment) featureRequestPresenter.view).getFeatureTitle() : "";
                                FeatureRequestCallback featureRequestCallback4 = featureRequestPresenter.view;
                                FeatureRequestFragment featureRequestFragment5 = (FeatureRequestFragment) featureRequestCallback4;
                                AppCompatEditText descriptionEditText = featureRequestFragment5.descriptionEditText;
                                // An empty or missing description field becomes "", as with the
                                // name and e-mail.
                                featureRequest.description = (descriptionEditText == null || descriptionEditText.getText() == null) ? "" : featureRequestFragment5.descriptionEditText.getText().toString();
                                // Without a core context nothing is sent, even though the values
                                // are stored and the dialog may already be showing.
                                if (CoreContext.getContext() != null) {
                                    // Double-checked creation of the shared submitter: the check
                                    // under the class lock stops two threads that both saw null
                                    // from each creating one.
                                    if (FeatureRequestSubmitter.instance == null) {
                                        synchronized (FeatureRequestSubmitter.class) {
                                            if (FeatureRequestSubmitter.instance == null) {
                                                FeatureRequestSubmitter.instance = new FeatureRequestSubmitter(0);
                                            }
                                        }
                                    }
                                    FeatureRequestSubmitter featureRequestSubmitter = FeatureRequestSubmitter.instance;
                                    // Kind 11 is the only kind the handler accepts. It carries the
                                    // presenter as payload and the request as state, so its error
                                    // log can print the request.
                                    FeatureRequestSyncHandler reportSyncHandler = new FeatureRequestSyncHandler(featureRequestPresenter, featureRequest, 11);
                                    SdkLogger.logDebug("IBG-FR", "Sending new feature");
                                    // Sending runs on the core executor, not the calling thread.
                                    // The outcome is handled by FeatureRequestSyncHandler with the
                                    // presenter.
                                    CoreExecutor.execute(new androidx.emoji2.text.n_2(featureRequestSubmitter, featureRequest, reportSyncHandler, 18));
                                }
                            }
                        }
                    }
                }
                return;
            }
            default:
                // Any kind but 2 fails loudly instead of ignoring the click.
                throw new IllegalStateException("SubmitFeatureRequestAction kind " + kind + " is not written");
        }
    }
}
