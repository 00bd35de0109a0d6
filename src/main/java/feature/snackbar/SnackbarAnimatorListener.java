/*
 * Extends t1_2 and reacts to two of its callbacks for one snackbar: a() removes the snackbar
 * through dismissView, and c() animates the layout's d and e views.
 */
package feature.snackbar;

import com.instabug.featuresrequest.ui.custom.SnackbarLayout;

import i3.i1_2;
import i3.r1_2;
import i3.t1_2;

import java.util.WeakHashMap;

public final class SnackbarAnimatorListener extends t1_2 {
    public final Snackbar snackbar;

    public SnackbarAnimatorListener(Snackbar snackbar, int i) {
        this.snackbar = snackbar;
    }

    @Override
    public final void a() {
        snackbar.dismissView();
    }

    @Override
    public final void c() {
        SnackbarLayout animView = snackbar.snackbarView;

        // d is skipped when null; its alpha is reset to 1 first so the animation starts from fully
        // opaque, and then 0f, 180 and 0 are passed to its animator.
        if (animView.d != null) {
            WeakHashMap animatorMap = i1_2.a;
            animView.d.setAlpha(1f);

            r1_2 titleViewPropertyAnimCompat = i1_2.a(animView.d);
            titleViewPropertyAnimCompat.a(0f);
            titleViewPropertyAnimCompat.c(180);
            titleViewPropertyAnimCompat.f(0);

            titleViewPropertyAnimCompat.g();
        }

        // e gets the same treatment, but only when it exists and is visible (0 is View.VISIBLE).
        if (animView.e != null && animView.e.getVisibility() == 0) {
            WeakHashMap animatorMap = i1_2.a;
            animView.e.setAlpha(1f);

            r1_2 actionViewPropertyAnimCompat = i1_2.a(animView.e);

            actionViewPropertyAnimCompat.a(0f);
            actionViewPropertyAnimCompat.c(180);
            actionViewPropertyAnimCompat.f(0);
            actionViewPropertyAnimCompat.g();
        }
    }
}
