package app.widget;

import android.content.Context;

/**
 * Passes the context straight to NavigationHelper and keeps no state of its own.
 */
public final class ContextWidget extends NavigationHelper {
    public ContextWidget(Context context) {
        super(context);
        vl.x_2.m(context, "context");
    }

    /** Closes the screen's activity (the context the controller was made with) when it is one (TreatmentLogAction's Cancel). */
    public void finish() {
        if (getContext() instanceof android.app.Activity) {
            ((android.app.Activity) getContext()).finish();
        }
    }
}
