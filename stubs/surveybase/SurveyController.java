// The reporting SDK's survey pager (surveybase.SurveyController; missing from the tree): the screen
// that holds a survey's question screens one at a time (a text question on app.survey2.TextAnswerFragment,
// an NPS question on survey.NpsQuestionFragment, a rating survey's stars on survey2.SurveyFragment), takes their answers (setAnswered), and with
// its submit button moves to the next question or, after the last, hands the answered survey to the
// surveys manager (com.instabug.survey.d_2) and closes the survey.
package surveybase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import com.instabug.survey.R;
import com.instabug.survey.d_2;

import app.survey2.TextAnswerFragment;
import survey2.SurveyFragment;
import logging.InstabugLog;
import survey.NpsQuestionFragment;
import surveymodel.Survey;
import surveymodel.SurveyQuestion;

public final class SurveyController extends Fragment implements SurveyHost {
    public Survey survey;
    private final int questionContainerId = View.generateViewId();
    private Button submitButton;
    private int current = -1;

    public static SurveyController newInstance(Survey survey) {
        SurveyController controller = new SurveyController();
        Bundle arguments = new Bundle();
        arguments.putSerializable("survey", survey);
        controller.setArguments(arguments);
        return controller;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        survey = (Survey) getArguments().getSerializable("survey");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout questionContainer = new FrameLayout(inflater.getContext());
        questionContainer.setId(questionContainerId);
        layout.addView(questionContainer);
        submitButton = new Button(inflater.getContext());
        submitButton.setId(R.id.instabug_btn_submit);
        submitButton.setText(android.R.string.ok);
        submitButton.setOnClickListener(view -> next());
        layout.addView(submitButton);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        next();
    }

    /** The position of the question with this id in the survey (-1 when it has none). */
    public int indexOfQuestion(long id) {
        for (int i = 0; i < survey.questions.size(); i++) {
            if (((SurveyQuestion) survey.questions.get(i)).id == id) {
                return i;
            }
        }
        return -1;
    }

    /** The shown question has (or no longer has) an answer: the submit button follows. */
    public void setAnswered(boolean answered) {
        submitButton.setEnabled(answered);
    }

    /** Shows the next question the build has a screen for; after the last, submits the survey. */
    void next() {
        while (++current < survey.questions.size()) {
            SurveyQuestion question = (SurveyQuestion) survey.questions.get(current);
            BaseSurveyFragment screen;
            if (question.type == 1) {
                screen = NpsQuestionFragment.newInstance(question);
            } else if (question.type == 0 || question.type == 2 && current == 0) {
                // The rating screen keeps its stars as the survey's first answer: a rating survey's.
                screen = question.type == 0 ? new TextAnswerFragment() : new SurveyFragment();
                Bundle arguments = new Bundle();
                arguments.putSerializable("survey", survey);
                arguments.putSerializable("question", question);
                screen.setArguments(arguments);
            } else {
                InstabugLog.warn("IBG-Surveys", "Question " + question.id + " of type " + question.type + " has no screen in this build; skipped");
                continue;
            }
            screen.host = this;
            BackStackRecord transaction = new BackStackRecord(getChildFragmentManager());
            transaction.f(questionContainerId, screen, null);
            transaction.i();
            setAnswered(question.answer != null);
            return;
        }
        d_2.getInstance(requireContext()).submit(survey);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
