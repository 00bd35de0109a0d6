// The reporting SDK's rating prompt presenter (app.survey.ReviewPromptPresenter; missing from the
// tree): it holds the prompt (weakly) and its survey, and does what the prompt's choices ask
// (app.survey.RatingPromptChoices): rate opens the app's page in the store, and rate or never keep the
// survey answered and send it (com.instabug.survey.d_2), so it does not show again.
package app.survey;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.instabug.survey.d_2;

import java.lang.ref.WeakReference;

import surveymodel.Survey;

public final class ReviewPromptPresenter {
    /** A WeakReference to the prompt (a RatingView). */
    public Object viewReference;
    public Survey survey;

    public ReviewPromptPresenter(RatingView view, Survey survey) {
        this.viewReference = new WeakReference<>(view);
        this.survey = survey;
    }

    /** Rate: the app's page in the store app (its web page where the device has none), and the survey is answered. */
    public void openStore() {
        Activity activity = activity();
        if (activity == null) {
            return;
        }
        String details = "details?id=" + activity.getPackageName();
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + details));
        if (store.resolveActivity(activity.getPackageManager()) == null) {
            store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + details));
        }
        activity.startActivity(store);
        submitAnswers();
    }

    /** The survey is kept answered and sent; the prompt closes. */
    public void submitAnswers() {
        Activity activity = activity();
        if (activity == null || survey == null) {
            return;
        }
        d_2.getInstance(activity).submit(survey);
        activity.finish();
    }

    private Activity activity() {
        RatingView view = (RatingView) ((WeakReference) viewReference).get();
        return view == null ? null : view.getActivity();
    }
}
