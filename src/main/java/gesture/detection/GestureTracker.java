/*
 * Turns touch gestures into recorded user steps. A GestureDetector and a ScaleGestureDetector are
 * created with listeners pointing back at this tracker. At or below SDK 29 the constructor builds
 * them from the SDK context. From SDK 28 up, attachToActivity rebuilds them for each new current
 * activity, and releaseIfDestroyed drops them once the held activity is destroyed. recordStep
 * ignores touches inside the floating button, finds the touched view under the current decor view,
 * and hands the step to the USER-STEPS executor. The activity and the scale detector are held only
 * through weak references.
 */
package gesture.detection;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import app.core2.SdkContext;
import app.di.InstabugHelpers;
import app.events2.LifecycleHandler;
import app.events2.LifecycleListener;
import app.executor.CoreExecutor;
import app.gesture.ViewGestureFinder;
import app.lifecycle.ActivityState;
import app.store.DispatchRunnable;

import com.instabug.bug.invocation.invoker.FloatingButtonInvoker$FloatingButton;

import interaction.GestureTarget;

import gesture2.FloatingButtonController;
import gesture2.ScreenCaptureCallback;

import invocation.InvocationTarget;

import invocation.WelcomeMessageRepo;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GestureTracker implements LifecycleListener {
    public static GestureTracker instance;
    public final int longPressTimeout;
    public final int swipeThreshold;
    public WeakReference activityRef;
    public long lastTapTime = -1;
    public long lastPressTime = -1;
    public LifecycleHandler invoker;
    public float downX;
    public float downY;
    public boolean longPressed = false;
    public boolean scrolling = false;
    public GestureDetector gestureDetector;
    public WeakReference scaleDetectorRef;

    /**
     * Above SDK 29 no detectors are built here; an event handler is created for this tracker and
     * subscribed, and on a fresh object the invoker null test always passes. At or below 29,
     * detectors exist only if a context is available.
     */
    public GestureTracker() {
        if (Build.VERSION.SDK_INT <= 29) {
            Context currentContext = SdkContext.getContext();
            if (currentContext != null) {
                this.gestureDetector = new GestureDetector(currentContext, new GestureListener(this));
                this.scaleDetectorRef = new WeakReference(new ScaleGestureDetector(currentContext, new PinchListener(this)));
            }
        } else if (this.invoker == null) {
            LifecycleHandler eventHandler = InstabugHelpers.createEventHandler(this);
            this.invoker = eventHandler;
            eventHandler.subscribe();
        }
        this.longPressTimeout = ViewConfiguration.getLongPressTimeout();
        this.swipeThreshold = 200;
    }

    @Override
    public final void attachToActivity() {
        // Compares by identity with the weakly held activity; a cleared reference counts as null,
        // so any non-null current activity is treated as new. If the current activity is null, the
        // detectors are dropped but activityRef keeps its old value.
        if (Build.VERSION.SDK_INT >= 28) {
            Activity currentActivity = ActivityState.INSTANCE.getActivity();
            WeakReference weakReference = this.activityRef;
            Activity baseContext = weakReference != null ? (Activity) weakReference.get() : null;
            if (currentActivity != baseContext) {
                this.gestureDetector = null;
                this.scaleDetectorRef = null;
                if (currentActivity != null) {
                    this.activityRef = new WeakReference(currentActivity);
                    this.gestureDetector = new GestureDetector(currentActivity, new GestureListener(this));
                    this.scaleDetectorRef = new WeakReference(new ScaleGestureDetector(currentActivity, new PinchListener(this)));
                }
            }
        }
    }

    @Override
    public final void releaseIfDestroyed() {
        Activity activity;
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        WeakReference weakReference = this.activityRef;
        // Only a held activity that still exists and reports isDestroyed clears the detectors.
        // activityRef stays in place, so the next attachToActivity sees a different activity and
        // rebuilds.
        if (weakReference == null || (activity = (Activity) weakReference.get()) == null || !activity.isDestroyed()) {
            return;
        }
        this.gestureDetector = null;
        this.scaleDetectorRef = null;
    }

    /**
     * Coordinates are truncated to int for the floating-button hit test but passed unchanged to
     * findGestureTarget.
     */
    public final void recordStep(String str, float f, float f2) {
        InvocationTarget target = InstabugHelpers.settingsCache;
        if (target != null) {
            int i = (int) f;
            int i2 = (int) f2;
            WelcomeMessageRepo focusChange = (WelcomeMessageRepo) target;
            AtomicReferenceArray invokers = focusChange.invokers;
            boolean insideButton = false;
            if (invokers != null) {
                // Only the first FloatingButtonController among the invokers is checked; the loop
                // breaks after it whatever the hit result.
                for (int i3 = 0; i3 < focusChange.invokers.length(); i3++) {
                    ScreenCaptureCallback screenCaptureCallback = (ScreenCaptureCallback) focusChange.invokers.get(i3);
                    if (screenCaptureCallback instanceof FloatingButtonController) {
                        Reference weakReference = ((FloatingButtonController) screenCaptureCallback).viewRef;
                        Rect rect;
                        if (weakReference == null) {
                            rect = new Rect();
                        } else {
                            FloatingButtonInvoker$FloatingButton floatingButton = (FloatingButtonInvoker$FloatingButton) weakReference.get();
                            float f3;
                            float f4;
                            // A button still at its initial zero position has no known bounds.
                            if (floatingButton != null && (f3 = floatingButton.h) != 0.0f && (f4 = floatingButton.i) != 0.0f) {
                                // Bounds run from the stored h and i position across the button's
                                // current size: h 100, i 200 and a 56 by 56 button give Rect(100,
                                // 200, 156, 256).
                                float right = floatingButton.getWidth() + f3;
                                float bottom = floatingButton.i + floatingButton.getHeight();
                                rect = new Rect((int) f3, (int) f4, (int) right, (int) bottom);
                            } else {
                                rect = new Rect();
                            }
                        }
                        // Rect.contains includes the left and top edges but excludes right and
                        // bottom, and an empty Rect contains nothing, so a button without bounds
                        // never blocks the step.
                        insideButton = rect.contains(i, i2);
                        break;
                    }
                }
            }
            // Touches on the floating button are not recorded as user steps.
            if (insideButton) {
                return;
            }
        }
        // Without a current activity or its decor view, nothing is recorded.
        Activity currentActivity = ActivityState.INSTANCE.getCurrentActivity();
        View decorView;
        if (currentActivity != null) {
            decorView = currentActivity.getWindow().getDecorView();
        } else {
            decorView = null;
        }
        if (currentActivity != null && decorView != null) {
            ViewGestureFinder viewGestureFinder = (ViewGestureFinder) InstabugHelpers.viewProvider.getValue();
            viewGestureFinder.getClass();
            GestureTarget pair2P = viewGestureFinder.findGestureTarget(decorView, f, f2, str);
            // When findGestureTarget yields null, the step is dropped.
            if (pair2P == null) {
                return;
            }
            View targetView = (View) pair2P.first;
            String label = (String) pair2P.second;
            // The view, activity and label go into a DispatchRunnable that runs on the USER-STEPS
            // executor.
            CoreExecutor.execute(new DispatchRunnable(this, targetView, currentActivity, label, 6), "USER-STEPS");
        }
    }

    /**
     * A null event is ignored. Raw coordinates are truncated to whole numbers before recordStep
     * widens them back to float, so 12.7 arrives as 12.0.
     */
    public final void recordTouch(String str, MotionEvent motionEvent) {
        if (motionEvent != null) {
            recordStep(str, (int) motionEvent.getRawX(), (int) motionEvent.getRawY());
        }
    }
}
