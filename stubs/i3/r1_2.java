// Stand-in for androidx.core.view.ViewPropertyAnimatorCompat (AndroidX core, shrunk to r1_2): animates a view's
// properties through the platform ViewPropertyAnimator.
package i3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Interpolator;
import java.lang.ref.WeakReference;

public final class r1_2 {
    private final WeakReference<View> view;

    r1_2(View view) {
        this.view = new WeakReference<>(view);
    }

    /** alpha. */
    public void a(float value) {
        View target = view.get();
        if (target != null) {
            target.animate().alpha(value);
        }
    }

    /** setDuration. */
    public void c(long duration) {
        View target = view.get();
        if (target != null) {
            target.animate().setDuration(duration);
        }
    }

    /** setInterpolator. */
    public void d(Interpolator interpolator) {
        View target = view.get();
        if (target != null) {
            target.animate().setInterpolator(interpolator);
        }
    }

    /** setListener: c is told at the start, a at the end. */
    public void e(t1_2 listener) {
        View target = view.get();
        if (target == null) {
            return;
        }
        if (listener == null) {
            target.animate().setListener(null);
            return;
        }
        // A cancelled animation reaches neither listener method here, unlike AndroidX, whose
        // adapter also forwards onAnimationCancel to the listener.
        target.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.c();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.a();
            }
        });
    }

    /** setStartDelay. */
    public void f(long delay) {
        View target = view.get();
        if (target != null) {
            target.animate().setStartDelay(delay);
        }
    }

    /** start. */
    public void g() {
        View target = view.get();
        if (target != null) {
            target.animate().start();
        }
    }

    /** translationY. */
    public void h(float value) {
        View target = view.get();
        if (target != null) {
            target.animate().translationY(value);
        }
    }
}
