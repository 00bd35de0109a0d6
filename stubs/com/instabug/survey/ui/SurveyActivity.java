// The reporting SDK's survey screen (com.instabug.survey.ui.SurveyActivity; missing from the tree):
// the surveys manager (com.instabug.survey.d_2) starts it on the current screen with the survey to
// show (extra "survey"); it holds the survey's pager (surveybase.SurveyController).
package com.instabug.survey.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;

import com.instabug.library.core.ui.BaseFragmentActivity;
import com.instabug.survey.R;
import com.instabug.survey.d_2;

import surveybase.SurveyController;
import surveymodel.Survey;

public class SurveyActivity extends a_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.instabug_fragment_container);
        setContentView(container);
        Survey survey = (Survey) getIntent().getSerializableExtra("survey");
        if (savedInstanceState == null && survey != null) {
            BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
            transaction.f(R.id.instabug_fragment_container, survey.inAppRating ? app.survey.RatingFeedbackFragment.newInstance(survey) : SurveyController.newInstance(survey), "survey");
            transaction.i();
        }
    }

    /** Leaving the survey unanswered dismisses it (the validator's days_since_dismiss and order read when). */
    @Override
    public void onBackPressed() {
        Survey survey = (Survey) getIntent().getSerializableExtra("survey");
        if (survey != null && !survey.isAnswered()) {
            d_2.getInstance(this).dismiss(survey);
        }
        super.onBackPressed();
    }

    /** A rating is shown as a compact sheet at the bottom of the screen; otherwise the survey fills it. */
    public void L(boolean compact) {
        getWindow().setGravity(compact ? Gravity.BOTTOM : Gravity.FILL);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                compact ? WindowManager.LayoutParams.WRAP_CONTENT : WindowManager.LayoutParams.MATCH_PARENT);
    }

    /** While a text answer is shown, the screen makes room for the keyboard. */
    public void setTextInputMode(boolean textInput) {
        getWindow().setSoftInputMode(textInput ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
    }

    @Override
    public void J(Survey survey) {
        d_2.getInstance(this).dismiss(survey);
        finish();
    }
}
