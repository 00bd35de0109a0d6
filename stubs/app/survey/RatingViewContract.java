// The reporting SDK's base of the rating prompt's screen (app.survey.RatingViewContract; missing from
// the tree): a fragment of the survey screen, which it keeps as its survey callback
// (a com.instabug.survey.ui.a_2) while attached.
package app.survey;

import android.content.Context;

import androidx.fragment.app.Fragment;

public abstract class RatingViewContract extends Fragment {
    /** The survey screen (com.instabug.survey.ui.a_2) the prompt is on; null while detached. */
    public Object surveyCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        surveyCallback = getActivity();
    }

    @Override
    public void onDetach() {
        surveyCallback = null;
        super.onDetach();
    }
}
