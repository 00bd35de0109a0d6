/*
 * Shows the value of the Disclaimer found under the "disclaimer" argument key in one TextView.
 * Nothing is set when the arguments, the entry or the view is missing. A null value shows as
 * "null".
 */
package app.disclaimer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.instabug.bug.R;

import mvp.PermissionHost;
public class DisclaimerDetailsFragment extends PermissionHost {
    public TextView detailsView;

    @Override
    public final int getLayout() {
        return R.layout.instabug_lyt_disclaimer_details;
    }

    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        detailsView = (TextView) findView(R.id.instabug_disclaimer_details);

        if (getArguments() != null) {
            Disclaimer disclaimer = (Disclaimer) getArguments().getSerializable("disclaimer");

            if (disclaimer != null) {
                if (detailsView != null)
                    detailsView.setText(String.valueOf(disclaimer.value));
            }
        }
    }

}
