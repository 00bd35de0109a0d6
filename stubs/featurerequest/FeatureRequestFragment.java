// Stand-in for the reporting SDK's new feature request fragment (featurerequest.FeatureRequestFragment):
// the form of FeaturesRequestActivity where a user suggests a feature; its dialogs
// (app.update.DialogClickListener, app.instabug.consent.DialogClickListener kind 4) close it or go back.
package featurerequest;

import androidx.fragment.app.Fragment;

public class FeatureRequestFragment extends Fragment {
    // The request code of the form's attachment pick.
    public static final int FEATURE_CODE = 3872;
    // The request code of the form's sign-in for the e-mail field.
    public static int initMarker;

    public FeatureRequestFragment() {
    }
}
