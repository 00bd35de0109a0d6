// Stand-in for the reporting SDK's view test (app.capture.ViewPredicate): whether a view matches (for
// masking and capture).
package app.capture;

import android.view.View;

public interface ViewPredicate {
    boolean matches(View view);
}
