// The reporting SDK's new feature request form (featurerequest.FeatureRequestFragment; missing from the
// tree): the screen of
// FeaturesRequestActivity where a user suggests a feature: title, description, name and e-mail (kept
// from the last form), and a send button that runs the submit (SubmitFeatureRequestAction). Its
// dialogs (app.update.DialogClickListener, app.instabug.consent.DialogClickListener kind 4) close it or
// go back.
package featurerequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.instabug.featuresrequest.R;

import eventbus.Dispatcher;
import userdata.ApmEmptyState;

public class FeatureRequestFragment extends Fragment implements FeatureRequestCallback {
    // The request code of the form's attachment pick.
    public static final int FEATURE_CODE = 3872;
    // The request code of the form's sign-in for the e-mail field.
    public static int initMarker;
    // The request code of the form's submit.
    public static int requestCode;

    public Dispatcher presenter;
    public AppCompatEditText titleEditText;
    public AppCompatEditText descriptionEditText;
    public AppCompatEditText nameEditText;
    public AppCompatEditText emailEditText;

    public FeatureRequestFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FeatureRequestPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout form = new LinearLayout(inflater.getContext());
        form.setOrientation(LinearLayout.VERTICAL);
        titleEditText = field(form, R.id.new_feature_title);
        descriptionEditText = field(form, R.id.new_feature_description);
        nameEditText = field(form, View.NO_ID);
        emailEditText = field(form, View.NO_ID);
        nameEditText.setText(ApmEmptyState.getUserName());
        emailEditText.setText(ApmEmptyState.getUserEmail());
        Button send = new Button(inflater.getContext());
        send.setText(android.R.string.ok);
        send.setOnClickListener(view -> new SubmitFeatureRequestAction(this, 2).onPositiveClick());
        form.addView(send);
        return form;
    }

    private AppCompatEditText field(LinearLayout form, int id) {
        AppCompatEditText field = new AppCompatEditText(form.getContext(), null);
        field.setId(id);
        form.addView(field);
        return field;
    }

    /** The title the user wrote; null while it is empty (nothing is sent then). */
    public String getFeatureTitle() {
        if (titleEditText == null || titleEditText.getText() == null) {
            return null;
        }
        String title = titleEditText.getText().toString().trim();
        return title.isEmpty() ? null : title;
    }

    public AppCompatActivity getViewContext() {
        return getActivity() == null || getActivity().isFinishing() ? null : (AppCompatActivity) getActivity();
    }

    @Override
    public void onSubmitted(boolean sent) {
        // Sent: the form closes; not sent: it stays, with what the user wrote, to send again.
        if (sent && getActivity() != null) {
            getActivity().finish();
        }
    }
}
