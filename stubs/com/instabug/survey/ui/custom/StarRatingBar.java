// Stand-in for the reporting SDK's star rating of a survey (the progress bar of its rating screen,
// survey2.SurveyFragment): five stars; setProgress(stars, animate) shows a rating, and each rating the
// user picks goes to the listener.
package com.instabug.survey.ui.custom;

import android.content.Context;
import android.widget.RatingBar;

public class StarRatingBar extends RatingBar {
    /** Told each rating the user picks. */
    public interface Listener {
        void onRating(float stars);
    }

    public StarRatingBar(Context context, Listener listener) {
        super(context);
        setNumStars(5);
        setStepSize(1f);
        setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser) {
                listener.onRating(rating);
            }
        });
    }

    public void setProgress(float stars, boolean animate) {
        setRating(stars);
    }
}
