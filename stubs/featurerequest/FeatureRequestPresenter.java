// The reporting SDK's presenter of the feature request form (featurerequest.FeatureRequestPresenter;
// missing from the tree): it holds the form's view (view), which the submit reads and the send's
// outcome goes back to.
package featurerequest;

import eventbus.Dispatcher;

public final class FeatureRequestPresenter extends Dispatcher {
    public FeatureRequestCallback view;

    public FeatureRequestPresenter(FeatureRequestCallback view) {
        super(view);
        this.view = view;
    }
}
