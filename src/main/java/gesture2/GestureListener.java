/*
 * Translates Android gesture callbacks into actions on one target, with mode choosing how the
 * target is cast and which callbacks react. Mode 4 turns flings, downs and taps into swipe and tap
 * events for an announcement. Mode 0 invokes the SDK on a two-finger left swipe. Mode 1 deletes
 * the selected drawing on double tap. Mode 2 consumes ripple taps and forwards long presses. Mode
 * 3 toggles the zoom of a scale image on double tap. A mode with no case falls back to the default
 * SimpleOnGestureListener behavior.
 */
package gesture2;

import android.view.GestureDetector;
import android.view.MotionEvent;

import announcement.AnnouncementDismissListener;

import com.instabug.chat.annotation.AnnotationView;
import com.instabug.chat.annotation.b_2;
import com.instabug.featuresrequest.ui.custom.IbFrRippleView;
import com.instabug.library.view.ScaleImageView;

import core.ContextHolder;

import drawing.DrawingHistory;
import drawing.DrawingItem;

import invocation.SdkInvoker;
import invocation.WelcomeMessageRepo;

import java.util.concurrent.atomic.AtomicReference;

import logging.SdkLogger;

import shapes.CountedShape;

import app.compose.shared.AppUtils;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Cast to a concrete type only inside the case for the matching mode, so a mode paired with
     * the wrong target type throws ClassCastException.
     */
    public final Object target;
    public GestureListener(AnnotationView annotationView) {
        this(annotationView, 1);
    }

    /**
     * Announcement targets always use mode 4.
     */
    public GestureListener(AnnouncementDismissListener listener) {
        mode = 4;
        target = listener;
    }

    // Selects which kind of target this listener drives (0 two-finger swipe, 1 annotation, 2 ripple, 3 scale image, 4 announcement)
    public int mode;
    public GestureListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (mode) {
            case 4:

                try {
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        // A horizontal fling needs more than 300 px of travel and more than 800
                        // px/s. For example, diffX = -400 with velocityX = 900 calls onSwipeLeft.
                        if (Math.abs(diffX) > 300.0F && Math.abs(velocityX) > 800.0F) {
                            if (diffX > 0) {
                                ((AnnouncementDismissListener) target).onSwipeRight();
                            } else {
                                ((AnnouncementDismissListener) target).onSwipeLeft();
                            }
                            return true;
                        }
                    } else {
                        // A vertical fling that passes the 300 px and 800 px/s gate is consumed
                        // even when it is too slow for the stricter check below, so no callback
                        // fires.
                        if (Math.abs(diffY) > 300.0F && Math.abs(velocityY) > 800.0F) {
                            if (diffY > 0) {



                                // The stricter vertical speed is 3000 px/s on large screens and
                                // 6000 px/s otherwise or when no context is held. For example,
                                // 4000 px/s calls onSwipeDown only on a large screen.
                                if (Math.abs(velocityY) > (ContextHolder.getContext() != null ? !AppUtils.isLargeScreen(ContextHolder.getContext()) ? 6000.0F : 3000.0F : 6000.0F)) {
                                    ((AnnouncementDismissListener) target).onSwipeDown();
                                }
                            } else {


                                if (Math.abs(velocityY) > (ContextHolder.getContext() != null ? !AppUtils.isLargeScreen(ContextHolder.getContext()) ? 6000.0F : 3000.0F : 6000.0F)) {
                                    ((AnnouncementDismissListener) target).onSwipeUp();
                                }
                            }
                            return true;
                        }
                    }
                } catch (Exception exception) {
                }
                // Reached by flings that are too short or slow, and by any exception swallowed
                // above, so none of them is consumed.
                return false;

            case 0:

                // A left swipe made with two fingers invokes the SDK
                TwoFingerSwipeHandler t = (TwoFingerSwipeHandler) target;
                // Leftward travel must be at least the vertical drift. For example, x 500 to 200
                // with 100 px of vertical movement gives 300 >= 100, which counts as a left swipe.
                boolean swipedLeft = e1 != null && e2 != null && (e1.getX() > e2.getX() && (e1.getX() - e2.getX() >= Math.abs(
                        e1.getY() - e2.getY())));
                if (swipedLeft && t.twoFingerDetected) {
                    SdkLogger.log("IBG-Core", "Two fingers swiped left, invoking SDK");
                    AtomicReference invokerRef = WelcomeMessageRepo.getInstance().currentInvoker;
                    if (null != invokerRef) {
                        invokerRef.set(t);
                    }
                    ((SdkInvoker) t.sdkInvoker).invoke(null);
                }
                // The flag is cleared after every fling, so each two-finger move sequence can
                // trigger at most one invocation.
                t.twoFingerDetected = false;
                return false;
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        switch (mode) {
            // Ripple views consume single taps without acting on them.
            case 2:


                return true;
            default:
                return super.onSingleTapUp(e);
        }
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        switch (mode) {
            // Announcements claim the down event so the later fling and tap callbacks reach them.
            case 4:

                return true;
            default:
                return super.onDown(e);
        }
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        switch (mode) {
            case 3:
                ScaleImageView remainingTime = (ScaleImageView) target;


                int x = (int) e.getX();


                int y = (int) e.getY();
                // When the current scale differs from m by more than 0.1 above it, c() gets the
                // factor m / scale. For example, m = 1 and scale 2.5 give 0.4. In every other case
                // c() gets e / scale.
                if (remainingTime.m != remainingTime.getScale()) {
                    if (remainingTime.getScale() - remainingTime.m > 0.1F) {

                        remainingTime.c(x, remainingTime.m / remainingTime.getScale(), y);
                    } else {

                        remainingTime.c(x, remainingTime.e / remainingTime.getScale(), y);
                    }
                } else {

                    remainingTime.c(x, remainingTime.e / remainingTime.getScale(), y);
                }
                remainingTime.a();

                return super.onDoubleTap(e);
            case 1:
                // Double tap removes the selected drawing and records it for undo
                AnnotationView annotationView = (AnnotationView) target;
                // With a selected item, it goes onto the undo stack and gets a b_2 built from its
                // own bounds with m set to false. A counted shape also decrements K and calls j().
                DrawingHistory history = annotationView.B;
                if (AnnotationView.M != null && history != null) {
                    if (AnnotationView.M != null) history.undoStack.push(AnnotationView.M);
                    DrawingItem item = AnnotationView.M;
                    b_2 deleteAction = new b_2(item.bounds);
                    deleteAction.m = false;
                    item.addBounds(deleteAction);
                    if (item.shape instanceof CountedShape) {
                        annotationView.K--;
                        annotationView.j();
                    }


                    // Clearing the static selection keeps a second double tap from deleting the
                    // same item again.
                    AnnotationView.M = null;
                    annotationView.n();
                    annotationView.invalidate();
                    return true;
                }


                // A double tap with nothing selected is still reported as handled.
                return true;
            default:
                return super.onDoubleTap(e);
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        switch (mode) {
            case 2:
                return true;
            case 4:


                ((AnnouncementDismissListener) target).onSingleTap();
                return super.onSingleTapConfirmed(e);
            default:
                return super.onSingleTapConfirmed(e);
        }
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        switch (mode) {
            // After the default handling, the ripple receives the press event and then the value
            // Boolean.TRUE.
            case 2:
                super.onLongPress(e);
                ((IbFrRippleView) target).b(e);
                ((IbFrRippleView) target).c(Boolean.TRUE);
                return;
            default:
                super.onLongPress(e);
        }
    }
}
