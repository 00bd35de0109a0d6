// The NPS question screen as the survey's pager shows it (the concrete form of the first commit's
// abstract survey.NpsSurveyFragment, which nothing in the tree extends): made with its question in
// the arguments.
package survey;

import android.os.Bundle;

import surveymodel.SurveyQuestion;

public final class NpsQuestionFragment extends NpsSurveyFragment {
    public static NpsQuestionFragment newInstance(SurveyQuestion question) {
        NpsQuestionFragment fragment = new NpsQuestionFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("question", question);
        fragment.setArguments(arguments);
        return fragment;
    }
}
