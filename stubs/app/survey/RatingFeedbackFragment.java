// The reporting SDK's rating prompt (app.survey.RatingFeedbackFragment; missing from the tree): the
// survey screen (com.instabug.survey.ui.SurveyActivity) shows it for a survey the server marked as
// the in-app rating (in_app_rating). It asks the survey's title and offers Rate, Later and Never; each
// choice goes through app.survey.RatingPromptChoices (the first commit's dialog callbacks) to the
// presenter (ReviewPromptPresenter) or, for Later, to the survey screen.
package app.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import surveymodel.Survey;

public final class RatingFeedbackFragment extends RatingViewContract implements RatingView {
    public ReviewPromptPresenter presenter;

    public static RatingFeedbackFragment newInstance(Survey survey) {
        RatingFeedbackFragment fragment = new RatingFeedbackFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("survey", survey);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ReviewPromptPresenter(this, (Survey) getArguments().getSerializable("survey"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(presenter.survey.title);
        layout.addView(title);
        RatingPromptChoices choices = new RatingPromptChoices(this, 0);
        layout.addView(choice(inflater, "Rate", v -> choices.onPositiveClick()));
        layout.addView(choice(inflater, "Later", v -> choices.onNeutralClick()));
        layout.addView(choice(inflater, "Never", v -> choices.onNegativeClick()));
        return layout;
    }

    private static Button choice(LayoutInflater inflater, String text, View.OnClickListener listener) {
        Button button = new Button(inflater.getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
