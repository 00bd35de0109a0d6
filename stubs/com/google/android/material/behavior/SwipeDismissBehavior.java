// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior (Material Components): a
// behavior that lets a view be swiped away. g(...) = onInterceptTouchEvent: a touch starting on a view
// that may be dismissed (s(view) = canSwipeDismissView) is taken by the behavior.
package com.google.android.material.behavior;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SwipeDismissBehavior<V extends View> {
    public boolean g(CoordinatorLayout parent, V child, MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_DOWN
                && parent.t(child, (int) event.getX(), (int) event.getY()) && s(child);
    }

    public boolean s(View view) {
        return true;
    }
}
