// The reporting SDK's base of a survey's question screens (surveybase.BaseSurveyFragment; the code also
// names it survey.fragments.BaseSurveyFragment; missing from the tree): it shows the screen's layout
// (getLayoutResId; without one, the plain question form: title, answer field or star rating, footer), finds its
// title, and keeps the survey and question it shows and the host (the survey's pager) its answer goes
// to. A read-only answer field opens the answer's editor (openAnswer); a tap elsewhere on the screen
// hides the keyboard.
package surveybase;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.instabug.survey.R;
import com.instabug.survey.ui.custom.StarRatingBar;

import surveymodel.Survey;
import surveymodel.SurveyQuestion;

public abstract class BaseSurveyFragment extends Fragment implements View.OnClickListener {
    public SurveyQuestion question;
    public Survey survey;
    public SurveyHost host;
    public TextView titleView;
    public View container;
    public View answerView;
    public View footerView;
    /** The form's body (a RelativeLayout in the plain form). */
    public View contentView;
    /** The rating of a rating question (type 2). */
    public StarRatingBar progressBar;

    /** The screen's layout; 0 for the plain question form. */
    public int getLayoutResId() {
        return 0;
    }

    /** The answer the screen holds (null while unanswered). */
    public String getAnswer() {
        SurveyQuestion shown = shownQuestion();
        return shown == null ? null : shown.answer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && question == null) {
            question = (SurveyQuestion) getArguments().getSerializable("question");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = getLayoutResId() != 0 ? inflater.inflate(getLayoutResId(), parent, false) : questionForm(inflater.getContext());
        initViews(view, savedInstanceState);
        return view;
    }

    public void initViews(View view, Bundle savedInstanceState) {
        titleView = view.findViewById(R.id.instabug_fragment_title);
        answerView = view.findViewById(R.id.instabug_edit_text_answer);
        container = view.findViewById(R.id.instabug_main_prompt_container);
        footerView = view.findViewById(R.id.instabug_pbi_container);
        contentView = view.findViewById(R.id.feature_content_container);
        progressBar = view.findViewById(R.id.ib_progress_bar);
        SurveyQuestion shown = shownQuestion();
        if (titleView != null && shown != null) {
            titleView.setText(shown.title);
        }
    }

    /** The answer field shows the question's answer given so far. */
    public void setupAnswerView(int answerViewId) {
        View view = getView() != null ? getView().findViewById(answerViewId) : answerView;
        SurveyQuestion shown = shownQuestion();
        if (view instanceof TextView && shown != null) {
            ((TextView) view).setText(shown.answer);
        }
    }

    /** Opens the answer's editor; what the user writes becomes the question's answer and goes to the host. */
    public void openAnswer(Survey survey, boolean showKeyboard) {
        SurveyQuestion shown = shownQuestion();
        if (shown == null || getContext() == null) {
            return;
        }
        EditText editor = new EditText(getContext());
        editor.setText(shown.answer);
        new AlertDialog.Builder(getContext())
                .setTitle(shown.title)
                .setView(editor)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String text = editor.getText().toString().trim();
                    shown.setAnswer(text.isEmpty() ? null : text);
                    if (answerView instanceof TextView) {
                        ((TextView) answerView).setText(shown.answer);
                    }
                    if (host instanceof SurveyController) {
                        ((SurveyController) host).setAnswered(shown.answer != null);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        if (showKeyboard) {
            editor.requestFocus();
        }
    }

    /** The rating the user picked (a rating screen keeps it as its answer). */
    public void updateProgress(float progress) {
    }

    /** The survey's answers changed: the host's submit button follows whether the shown question has one; with moveOn, the host moves on at once. */
    public void updateSurvey(Survey survey, boolean moveOn) {
        if (host instanceof SurveyController) {
            SurveyController controller = (SurveyController) host;
            SurveyQuestion shown = shownQuestion();
            controller.setAnswered(shown != null && shown.answer != null);
            if (moveOn) {
                controller.next();
            }
        }
    }

    /** The footer follows the view with this id. */
    public void setAnchorViewId(int anchorId) {
        View anchor = getView() != null ? getView().findViewById(anchorId) : null;
        if (anchor == null || footerView == null || !(anchor.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) anchor.getParent();
        if (footerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) footerView.getParent()).removeView(footerView);
        }
        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, anchorId);
            parent.addView(footerView, params);
        } else {
            parent.addView(footerView, parent.indexOfChild(anchor) + 1);
        }
    }

    @Override
    public void onClick(View view) {
        InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The question this screen shows: its own, or the survey's first. */
    private SurveyQuestion shownQuestion() {
        if (question != null) {
            return question;
        }
        return survey != null && !survey.questions.isEmpty() ? (SurveyQuestion) survey.questions.get(0) : null;
    }

    /** The plain question form: title, a read-only answer field (the star rating for a rating question), and a footer. */
    private View questionForm(Context context) {
        LinearLayout form = new LinearLayout(context);
        form.setId(R.id.instabug_main_prompt_container);
        form.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setId(R.id.instabug_fragment_title);
        form.addView(title);
        RelativeLayout content = new RelativeLayout(context);
        content.setId(R.id.feature_content_container);
        SurveyQuestion shown = shownQuestion();
        if (shown != null && shown.type == 2) {
            StarRatingBar rating = new StarRatingBar(context, this::updateProgress);
            rating.setId(R.id.ib_progress_bar);
            content.addView(rating, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            EditText answer = new EditText(context);
            answer.setId(R.id.instabug_edit_text_answer);
            content.addView(answer, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        form.addView(content);
        View footer = new LinearLayout(context);
        footer.setId(R.id.instabug_pbi_container);
        footer.setVisibility(View.GONE);
        form.addView(footer);
        return form;
    }
}
