// The reporting SDK's base of a survey's question screens (surveybase.BaseSurveyFragment; the code also
// names it survey.fragments.BaseSurveyFragment; missing from the tree): it inflates the screen's layout,
// finds its title, and keeps the question it shows and the host (the survey's pager) its answer goes to.
package surveybase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.instabug.survey.R;

import surveymodel.SurveyQuestion;

public abstract class BaseSurveyFragment extends Fragment {
    public SurveyQuestion question;
    public SurveyHost host;
    public TextView titleView;

    public abstract int getLayoutResId();

    /** The answer the screen holds (null while unanswered). */
    public abstract String getAnswer();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        initViews(view, savedInstanceState);
        return view;
    }

    public void initViews(View view, Bundle savedInstanceState) {
        titleView = view.findViewById(R.id.instabug_fragment_title);
    }
}
