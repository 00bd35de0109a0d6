/*
 * Base fragment for an NPS survey question shown through an NpsView. The arguments supply the
 * question, and onViewCreated restores its title and any saved score. initViews wires the NpsView
 * to call back into this fragment. A score passed to c is stored on the fragment's question as a
 * string and copied into the matching question of the host SurveyController's survey, which is
 * then marked answered.
 */
package survey;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import accessibility.AccessibilityUtils;

import com.instabug.survey.R;
import com.instabug.survey.ui.custom.NpsView;
import com.instabug.survey.ui.custom.b_2;

import java.util.ArrayList;

import surveybase.BaseSurveyFragment;
import surveybase.SurveyController;
import surveybase.SurveyHost;

import surveymodel.Survey;
import surveymodel.SurveyQuestion;

public abstract class NpsSurveyFragment extends BaseSurveyFragment implements b_2 {
    /**
     * Set in initViews; it stays null if the layout lacks that view, and every use checks for
     * null.
     */
    public NpsView npsView;

    @Override
    public void c(int i) {
        // Without a question the score is dropped and the host is left unchanged.
        SurveyQuestion surveyQuestion = this.question;
        if (surveyQuestion == null) {
            return;
        }
        // Stored as a decimal string, so score 7 becomes "7", which onViewCreated later parses
        // back.
        surveyQuestion.setAnswer(String.valueOf(i));
        SurveyHost surveyHost = this.host;
        if (surveyHost != null) {
            SurveyQuestion currentQuestion = this.question;
            // The host must be a SurveyController, or this cast throws ClassCastException.
            SurveyController surveyController = (SurveyController) surveyHost;
            Survey survey = surveyController.survey;
            if (survey != null) {
                ArrayList questions = survey.questions;
                // indexOfQuestion maps the question id to its position in the survey's list, and
                // that entry receives a copy of the answer.
                if (questions != null) {
                    ((SurveyQuestion) questions.get(surveyController.indexOfQuestion(currentQuestion.id))).setAnswer(currentQuestion.answer);
                    surveyController.setAnswered(true);
                }
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.instabug_dialog_nps_survey;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRetainInstance(true);
        if (getArguments() != null) {
            this.question = (SurveyQuestion) getArguments().getSerializable("question");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        SurveyQuestion surveyQuestion = this.question;
        if (surveyQuestion != null) {
            TextView textView = this.titleView;
            if (!(textView == null || surveyQuestion.title == null)) {
                textView.setText(surveyQuestion.title);
            }
            NpsView npsView = this.npsView;
            String str = surveyQuestion.answer;
            if (!(npsView == null || str == null || str.length() <= 0)) {
                // Restores a previously chosen score; the length check avoids parsing an empty
                // answer.
                this.npsView.setScore(Integer.parseInt(surveyQuestion.answer));
            }
        }
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        this.npsView = (NpsView) view.findViewById(R.id.instabug_survey_nps_layout);
        if (AccessibilityUtils.isTalkBackEnabled()) {
            TextView textView = this.titleView;
            if (textView != null && textView.getContentDescription() != null) {
                // Builds "<title description> <less-likely text>. <very-likely text>" so TalkBack
                // reads both ends of the scale after the title.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(this.titleView.getContentDescription());
                stringBuilder.append(" ");
                stringBuilder.append(getString(R.string.ibg_surveys_nps_less_likely_content_description));
                stringBuilder.append(". ");
                stringBuilder.append(getString(R.string.ibg_surveys_nps_very_likely_content_description));
                String str = stringBuilder.toString();
                TextView textView2 = this.titleView;
                if (textView2 != null) {
                    textView2.setContentDescription(str);
                }
            }
        }
        NpsView npsView = this.npsView;
        if (npsView != null) {
            // Registering this fragment makes the NpsView report selections to it through b_2.
            npsView.setOnSelectionListener(this);
        }
    }

    @Override
    public final String getAnswer() {
        SurveyQuestion surveyQuestion = this.question;
        // Null when no question was set; otherwise whatever answer string the question holds.
        return surveyQuestion == null ? null : surveyQuestion.answer;
    }
}
