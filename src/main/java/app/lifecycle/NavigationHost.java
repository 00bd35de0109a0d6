// Stand-in for the reporting SDK's window callback (app.lifecycle.NavigationHost, missing from the tree),
// in src/main/java because it joins the SDK's first-commit classes (the activity callbacks, the gesture tracker).
package app.lifecycle;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.concurrent.atomic.AtomicReferenceArray;

import gesture.detection.GestureTracker;
import gesture2.ScreenCaptureCallback;
import invocation.WelcomeMessageRepo;

/**
 * The SDK's window callback: ActivityLifecycleHandler wraps each resumed activity's callback in it
 * and puts the original back on pause. Every touch of the screen feeds the user steps' gesture
 * tracker and the invokers (the two-finger swipe reads it) before the original callback gets it;
 * everything else goes to the original callback as it is.
 */
public final class NavigationHost implements Window.Callback {
    public final Window.Callback wrappedCallback;

    public NavigationHost(Window.Callback wrappedCallback) {
        this.wrappedCallback = wrappedCallback;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (GestureTracker.instance == null) {
            // Made at the first touch: it follows the screens that come to the front from now on,
            // and this one first.
            GestureTracker.instance = new GestureTracker();
            GestureTracker.instance.attachToActivity();
        }
        GestureTracker tracker = GestureTracker.instance;
        if (tracker.gestureDetector != null) {
            tracker.gestureDetector.onTouchEvent(event);
        }
        ScaleGestureDetector scaleDetector =
                tracker.scaleDetectorRef == null ? null : (ScaleGestureDetector) tracker.scaleDetectorRef.get();
        if (scaleDetector != null) {
            scaleDetector.onTouchEvent(event);
        }
        AtomicReferenceArray invokers = WelcomeMessageRepo.getInstance().invokers;
        for (int i = 0; invokers != null && i < invokers.length(); i++) {
            ScreenCaptureCallback invoker = (ScreenCaptureCallback) invokers.get(i);
            if (invoker != null) {
                invoker.onEvent(event);
            }
        }
        return wrappedCallback != null && wrappedCallback.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return wrappedCallback != null && wrappedCallback.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return wrappedCallback != null && wrappedCallback.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return wrappedCallback != null && wrappedCallback.dispatchTrackballEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return wrappedCallback != null && wrappedCallback.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return wrappedCallback != null && wrappedCallback.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return wrappedCallback == null ? null : wrappedCallback.onCreatePanelView(featureId);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return wrappedCallback != null && wrappedCallback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return wrappedCallback != null && wrappedCallback.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return wrappedCallback != null && wrappedCallback.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return wrappedCallback != null && wrappedCallback.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        if (wrappedCallback != null) {
            wrappedCallback.onWindowAttributesChanged(attrs);
        }
    }

    @Override
    public void onContentChanged() {
        if (wrappedCallback != null) {
            wrappedCallback.onContentChanged();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (wrappedCallback != null) {
            wrappedCallback.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (wrappedCallback != null) {
            wrappedCallback.onAttachedToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (wrappedCallback != null) {
            wrappedCallback.onDetachedFromWindow();
        }
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        if (wrappedCallback != null) {
            wrappedCallback.onPanelClosed(featureId, menu);
        }
    }

    @Override
    public boolean onSearchRequested() {
        return wrappedCallback != null && wrappedCallback.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return wrappedCallback != null && wrappedCallback.onSearchRequested(searchEvent);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return wrappedCallback == null ? null : wrappedCallback.onWindowStartingActionMode(callback);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return wrappedCallback == null ? null : wrappedCallback.onWindowStartingActionMode(callback, type);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        if (wrappedCallback != null) {
            wrappedCallback.onActionModeStarted(mode);
        }
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        if (wrappedCallback != null) {
            wrappedCallback.onActionModeFinished(mode);
        }
    }
}
