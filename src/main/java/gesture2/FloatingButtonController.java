/*
 * Shows and removes the floating invocation button and reports whether it is on screen. onStart
 * takes the target activity and queues a UI-thread task, skipping SkippedActivity instances and
 * PlayCoreDialogWrapperActivity. onStop queues removal through FloatingButtonTask. A click removes
 * the button, calls the delegate's invoke and stores this controller as the last invoker. The
 * container and the button are held through weak references, so removal finds nothing to do once
 * the container has been collected.
 */
package gesture2;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.instabug.bug.R;
import com.instabug.bug.invocation.invoker.FloatingButtonInvoker$FloatingButtonFrameLayout;

import app.lifecycle.ActivityState;

import app.executor.CoreExecutor;

import invocation.InvocationListener;
import invocation.InvocationManager;
import invocation.WelcomeMessageRepo;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import logging.InstabugLog;

import app.core2.SkippedActivity;

public final class FloatingButtonController implements ScreenCaptureCallback, View.OnClickListener {

    public int state;

    public final InvocationListener delegate;
    public float scale;
    public int offsetX = 0, offsetY = 0, minX = 0, minY = 0;
    public FrameLayout.LayoutParams layoutParams;
    public WeakReference containerRef;
    public WeakReference viewRef;

    public int lastX, lastY;

    public FloatingButtonController(InvocationListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Clears viewRef only when the frame is still reachable, and clears containerRef only when the
     * frame was detached from a ViewGroup parent. In every other case the references are kept.
     */
    public void removeFloatingButton() {
        Reference container = containerRef;
        FloatingButtonInvoker$FloatingButtonFrameLayout frame = null;
        if (container != null) {
            frame = (FloatingButtonInvoker$FloatingButtonFrameLayout) container.get();
        }
        if (frame != null) {
            frame.removeAllViews();
            viewRef = null;
            if (frame.getParent() != null) {
                if (frame.getParent() instanceof ViewGroup) {
                    ((ViewGroup) frame.getParent()).removeView(frame);
                    containerRef = null;
                }
            }
        }
    }

    @Override
    public void onEvent(Object obj) {
    }

    @Override
    public void onStop() {
        CoreExecutor.runOnUiThread(new FloatingButtonTask(this, 0));
    }

    @Override
    public boolean isActive() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Activity currentActivity = ActivityState.instance.getCurrentActivity();
                // The button counts as shown when the current activity's window contains the
                // instabug_fab_container view. A null activity or a null window gives false.
                return currentActivity != null && currentActivity.getWindow() != null && currentActivity.getWindow().findViewById(R.id.instabug_fab_container) != null;
            }
            // Off the main thread, the view lookup runs on the main thread and is awaited
            FutureTask task = new FutureTask<>(new FabVisibilityCallable());
            CoreExecutor.runOnUiThread(task);
            // get blocks this thread until the main thread has run the lookup.
            return (Boolean) task.get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so that code further up the stack can still see the
            // interruption, then falls through to return false.
            Thread.currentThread().interrupt();
            InstabugLog.logError("IBG-Core", "InterruptedException happened while checking floating button visibility", e);
        } catch (Exception e2) {
            // Any other failure, including an exception thrown by the lookup, is logged and the
            // method returns false.
            InstabugLog.logError("IBG-Core", "Error happened while checking floating button visibility", e2);
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // The button is removed before the delegate is invoked.
        removeFloatingButton();
        ((InvocationManager) this.delegate).invoke(null);
        // When lastInvoker is null, this controller is not recorded as the last invoker.
        AtomicReference reference = WelcomeMessageRepo.getInstance().lastInvoker;
        if (reference != null) {
            reference.set(this);
        }
    }

    @Override
    public void onStart() {
        Activity activity = ActivityState.instance.getTargetActivity();
        // The name check is a substring match, so any activity class whose name contains that text
        // is skipped as well.
        if (activity != null && !(activity instanceof SkippedActivity) && !activity.getClass().getName().contains("PlayCoreDialogWrapperActivity")) {

            // Showing the button is deferred to the UI thread through a g_2 task with code 21 that
            // holds this controller and the activity.
            CoreExecutor.runOnUiThread(new android.support.v4.media.g_2(21, this, activity));
        }
    }
}
