// The reporting SDK's rating prompt as its presenter sees it (app.survey.RatingView; missing from
// the tree): the screen the prompt shows on, from which the store opens.
package app.survey;

import android.app.Activity;

public interface RatingView {
    Activity getActivity();
}
