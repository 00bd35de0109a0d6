// The reporting SDK's feature request form as its presenter sees it (featurerequest.FeatureRequestCallback;
// missing from the tree): told on the main thread whether the request reached the server.
package featurerequest;

import app.views.BaseView;

public interface FeatureRequestCallback extends BaseView {
    void onSubmitted(boolean sent);
}
