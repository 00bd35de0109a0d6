// The reporting SDK's feature requests screen (com.instabug.featuresrequest.ui.FeaturesRequestActivity;
// missing from the tree): the prompt options start it; it shows the list of feature requests
// (featurerequest.FeaturesListFragment), from which the new feature request form
// (featurerequest.FeatureRequestFragment) opens, and, while a request is sent, its progress dialog (l).
package com.instabug.featuresrequest.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.recyclerview.widget.n_2;

import com.instabug.featuresrequest.R;
import com.instabug.library.core.ui.BaseFragmentActivity;

import featurerequest.FeaturesListFragment;

public class FeaturesRequestActivity extends BaseFragmentActivity {
    /** The progress dialog of a request being sent. */
    public n_2 l;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.feature_content_container);
        setContentView(container);
        if (savedInstanceState == null) {
            BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
            transaction.f(R.id.feature_content_container, new FeaturesListFragment(), "features_list");
            transaction.i();
        }
    }
}
