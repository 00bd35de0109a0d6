// Stand-in for the reporting SDK's survey layout helper (app.util.SurveyLayoutUtils): whether a survey
// screen needs its compact margins (the screen is in landscape, so height is short).
package app.util;

import android.app.Activity;
import android.content.res.Configuration;

public class SurveyLayoutUtils {
    public static boolean needsCompactMargins(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
