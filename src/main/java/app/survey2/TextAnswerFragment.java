/*
 * A survey question fragment for a text answer. onCreate reads the survey from the arguments.
 * initViews switches SurveyActivity into text input mode, makes the answer view non-focusable and
 * routes taps on it and the container to onClick. A tap on the instabug_edit_text_answer view
 * opens the answer, and other taps go to the base class.
 */
package app.survey2;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;

import surveybase.BaseSurveyFragment;
import surveymodel.Survey;

public class TextAnswerFragment extends BaseSurveyFragment {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The survey stays as the base class left it when no arguments were passed.
            survey = (Survey) getArguments().getSerializable("survey");
        }
    }

    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
            if (getActivity() != null && getActivity() instanceof SurveyActivity) {
                ((SurveyActivity) getActivity()).setTextInputMode(true);
            }
            View answerView = this.answerView;

        // Without both views, no listeners are set, the footer is not shown and a stored answer is
        // not reopened.
        if (container == null || answerView == null) {
            return;
        }

        answerView.setFocusable(false);
        container.setOnClickListener(this);
        answerView.setOnClickListener(this);

        setupAnswerView(answerView.getId());

        if (footerView != null) {
            footerView.setVisibility(View.VISIBLE);
        }

        // A survey that already has an answer opens it right away.
        if (survey != null && survey.hasAnswer()) {
            openAnswer(survey, true);
        }
    }

    @Override
    public final void onClick(View v) {
        // Until a survey is set, every click is ignored, including the base class handling.
        if (survey == null) return;

        if (v.getId() == R.id.instabug_edit_text_answer) {
            openAnswer(survey,true);
        } else {
            super.onClick(v);
        }
    }
}
