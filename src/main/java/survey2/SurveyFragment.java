/*
 * Shows a survey whose progress value is stored as the first question's answer. onCreate restores
 * the survey from the "survey" argument, and initViews shows the footer, anchors to the progress
 * bar and tightens its margins on some screens. Each progress change updates the bar and then
 * calls updateSurvey.
 */
package survey2;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.util.SurveyLayoutUtils;

import com.instabug.survey.ui.SurveyActivity;

import surveybase.BaseSurveyFragment;

import surveymodel.Survey;
import surveymodel.SurveyQuestion;

public class SurveyFragment extends BaseSurveyFragment {

    public static final int STATE_NONE = 0;


    @Override
    public final void updateProgress(float progress) {
        // Does nothing when the bar or the survey is absent or the survey has no questions, so the
        // get(0) below cannot fail.
        if (progressBar != null && survey != null && survey.questions != null && survey.questions.size() != 0) {
            progressBar.setProgress(progress, false);

            // The first question holds the selected value as its answer
            ((SurveyQuestion) survey.questions.get(0)).setAnswer(String.valueOf((int) progress));
            // The cast truncates, so a progress of 7.8 is stored as "7" before the survey is
            // pushed with false.
            updateSurvey(survey,false);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, survey keeps whatever value it already had.
            survey = (Survey) getArguments().getSerializable("survey");
        }
    }


    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        // A detached fragment returns before the activity call and before any footer setup.
        if (getActivity() == null) return;
        ((SurveyActivity) getActivity()).L(true);
        if (contentView != null && footerView != null) {
            footerView.setVisibility(View.VISIBLE);
            if (progressBar != null)
                setAnchorViewId(progressBar.getId());
            if (SurveyLayoutUtils.needsCompactMargins(getActivity())) {
                if (progressBar == null) return;
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
                layoutParams.setMargins(0, 8, 0, 8);
                progressBar.setLayoutParams(layoutParams);
                progressBar.requestLayout();
            }
        }
    }
}
