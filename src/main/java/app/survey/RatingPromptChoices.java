// The reporting SDK's rating prompt choices: the default kind of the merged hub app.support.Dispatcher
// (its onPositiveClick, onNegativeClick and onNeutralClick for a RatingFeedbackFragment target), moved
// out with every moved line's text kept. Rate (positive) opens the store through the prompt's
// presenter, Never (negative) submits the survey, Later (neutral) hands the survey back to the survey
// screen (com.instabug.survey.ui.a_2.J).
package app.survey;

import java.lang.ref.WeakReference;

import surveymodel.Survey;

public final class RatingPromptChoices implements DialogActionCallback {
    public final int kind;
    public Object target;

    public RatingPromptChoices(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onPositiveClick() {
        switch (this.kind) {
            default: {
                ReviewPromptPresenter reviewPromptPresenter = ((RatingFeedbackFragment) this.target).presenter;
                if (reviewPromptPresenter != null) {
                    reviewPromptPresenter.openStore();
                }
                return;
            }
        }
    }

    @Override
    public final void onNegativeClick() {
        switch (this.kind) {
            default: {
                ReviewPromptPresenter reviewPromptPresenter = ((RatingFeedbackFragment) this.target).presenter;
                if (reviewPromptPresenter != null) {
                    reviewPromptPresenter.submitAnswers();
                }
                return;
            }
        }
    }

    @Override
    public final void onNeutralClick() {
        switch (this.kind) {
            default: {
                ReviewPromptPresenter reviewPromptPresenter = ((RatingFeedbackFragment) this.target).presenter;
                if (reviewPromptPresenter != null) {
                    // The view is held weakly and may already be gone, in which case nothing
                    // happens.
                    RatingView ratingView = (RatingView) ((WeakReference) reviewPromptPresenter.viewReference).get();
                    if (ratingView != null) {
                        Survey survey = reviewPromptPresenter.survey;
                        if (survey != null) {
                            ((com.instabug.survey.ui.a_2) ((RatingViewContract) ratingView).surveyCallback).J(survey);
                        }
                    }
                }
                return;
            }
        }
    }
}
