/*
 * Wraps one notification view, inflated against a RelativeLayout, and ties it to the shared
 * SnackbarQueue. The queue's records point weakly at this object's SnackbarRef holder, and the
 * queue recognises this snackbar by the identity of that holder. dismissView and updateDuration
 * both take the queue lock before they read or change current and next. Messages to the
 * main-thread HANDLER carry this snackbar as obj: what 0 comes from SnackbarQueue.showNext, and
 * what 1 comes from sendDismissMessage with the new duration in arg1.
 */
package feature.snackbar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.appcompat.app.t_2;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.custom.SnackbarLayout;

import i3.i1_2;
import i3.r1_2;

import java.util.WeakHashMap;

import callbacks.IndexedHandlerCallback;

public final class Snackbar {
    /**
     * Main-looper handler that receives the show and dismiss messages posted by SnackbarQueue; the
     * static block below creates it once for all snackbars.
     */
    public static final Handler HANDLER;
    public static final b4.b_2 INTERPOLATOR = new b4.b_2();

    public final Context context;
    public int duration;
    /**
     * Holder that queue records compare by identity; records keep it only weakly, so it stays
     * reachable for as long as this snackbar does.
     */
    public final SnackbarRef holder;
    public final ViewGroup parent;
    public final SnackbarLayout snackbarView;

    static {
        HANDLER = new Handler(Looper.getMainLooper(), new IndexedHandlerCallback(2));
    }


    public Snackbar(RelativeLayout parent) {
        this.holder = new SnackbarRef(this);
        this.parent = parent;
        this.context = parent.getContext();

        // The parent supplies layout parameters, but attachToRoot is false, so the view is not
        // added here; dismissView later detaches it from whatever ViewGroup holds it.
        snackbarView = (SnackbarLayout) LayoutInflater.from(context)
                .inflate(R.layout.ib_fr_insta_toast_layout, parent, false);
    }

    /**
     * Returns a drawable sized width by width. When the intrinsic size differs and the drawable is
     * a BitmapDrawable, its bitmap is rescaled with filtering into a new BitmapDrawable, so a
     * 48x48 bitmap with width 24 becomes 24x24. Other drawables come back unchanged. Bounds are
     * set to 0..width on both axes in every case.
     */
    public Drawable scaleDrawable(Drawable drawable, int width) {
        if (drawable.getIntrinsicWidth() != width || drawable.getIntrinsicHeight() != width) {
            if (drawable instanceof BitmapDrawable) {

                Resources resources = context.getResources();

                Bitmap bitmap;
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();

                } else if (drawable instanceof VectorDrawable) {
                    VectorDrawable vectorDrawable = (VectorDrawable) drawable;

                    bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    vectorDrawable.draw(canvas);
                } else {
                    throw new IllegalArgumentException("unsupported drawable type");
                }

                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, width, true);

                drawable = new BitmapDrawable(resources, scaledBitmap);

            }
        }

        drawable.setBounds(0, 0, width, width);

        return drawable;
    }

    public void animateIn() {
        SnackbarLayout snackbar = snackbarView;

        WeakHashMap animatorMap = i1_2.a;
        // Shifts the view up by its own height before animating it (for example -120 px for a 120
        // px view, or 0 if the view has not been laid out yet); the view's animator then receives
        // 0f, the shared INTERPOLATOR, 250 ms and a callback bound to this snackbar.
        snackbar.setTranslationY(-snackbar.getHeight());

        r1_2 viewPropertyAnimatorCompat = i1_2.a(snackbar);

        viewPropertyAnimatorCompat.h(0f);
        viewPropertyAnimatorCompat.d(INTERPOLATOR);
        viewPropertyAnimatorCompat.c(250L);
        viewPropertyAnimatorCompat.e(new t_2(this, 3));
        viewPropertyAnimatorCompat.g();
    }

    /**
     * Releases this snackbar's queue slot and removes its view. current is cleared only when it
     * holds this snackbar, and showNext then promotes any waiting record while the lock is still
     * held, which showNext requires. The view is removed outside the lock, and nothing happens to
     * it when its parent is not a ViewGroup.
     */
    public void dismissView() {
        SnackbarQueue manager = SnackbarQueue.getInstance();
        SnackbarRef ref = holder;
        synchronized (manager.lock) {
            if (manager.current != null) {
                boolean isCurrent = manager.isCurrent(ref);

                if (isCurrent) {
                    manager.current = null;
                    if (manager.next != null) {
                        manager.showNext();
                    }
                }
            }
        }

        ViewParent viewParent = snackbarView.getParent();

        if (viewParent instanceof ViewGroup) {
            ViewGroup snackbarSwipTarget = (ViewGroup) viewParent;

            snackbarSwipTarget.removeView(snackbarView);
        }
    }

    /**
     * Acts when current or next exists, then sends a message with newDuration for
     * whichever record belongs to this snackbar.
     */
    public void updateDuration(int newDuration) {
        SnackbarQueue manager = SnackbarQueue.getInstance();
        SnackbarRef ref = holder;
        synchronized (manager.lock) {
            SnackbarRecord current = manager.current;
            SnackbarRecord next = manager.next;

            if (current != null || next != null) {
                // current is checked first, so if both records held this holder, only current
                // would get the message; when neither record matches, nothing is sent.
                boolean isCurrent = current != null && manager.isCurrent(ref);
                boolean isNext = false;
                if (!isCurrent) {


                    SnackbarRecord record = manager.next;
                    if (record != null) {

                        if (ref != null) {
                            boolean isEqual = record.holderRef.get() == ref;

                            if (isEqual) isNext = true;
                        }
                    }
                }
                if (isCurrent) {
                    // The record's own duration field is left unchanged; the new value travels
                    // only in arg1 of the what 1 message.
                    SnackbarQueue.sendDismissMessage(current, newDuration);
                } else if (isNext) {
                    SnackbarQueue.sendDismissMessage(next, newDuration);
                }

                manager.current = current;
                manager.next = next;
            }
        }
    }
}
