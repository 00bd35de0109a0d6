// Stand-in for the reporting SDK's keyboard listener (app.util.ActivityTimer): watches an activity's
// window for the soft keyboard showing or hiding (the visible frame shrinking by more than a sixth of
// the window) and runs its callback on each change, until it is set (stopped).
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ActivityTimer implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View rootView;
    private final Runnable callback;
    public boolean keyboardVisible;

    public ActivityTimer(Activity activity, Runnable callback) {
        this.callback = callback;
        this.rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        int height = rootView.getHeight();
        if (height == 0) {
            return;
        }
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        boolean visibleNow = height - visible.height() > height / 6;
        if (visibleNow != keyboardVisible) {
            keyboardVisible = visibleNow;
            if (callback != null) {
                callback.run();
            }
        }
    }

    /** Stops listening (the activity is paused). */
    public void set() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /** Stops listening. */
    public void stop() {
        set();
    }
}
