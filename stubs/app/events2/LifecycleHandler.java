// Stand-in for the reporting SDK's lifecycle event handler (app.events2.LifecycleHandler), a merged
// class picked by kind. Kind 0 (InstabugHelpers.createEventHandler): subscribed to the core event bus,
// it tells its app.events2.LifecycleListener of the activity in front when it subscribes and of each
// activity resumed (onStarted) and paused (onResumed); registration is its subscription. Kind 14: the screenshot button's capture callback:
// the captured screen goes to the button controller's callback, and the button shows again. Kind 9:
// the prompt's feedback option's action (owner = the feedback plugin, argument = a context): the
// report screen opens for feedback, with the invocation's screenshot.
package app.events2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.lifecycle.ActivityState;
import app.lifecycle.LifecycleState;
import eventbus.CoreEventBus;

public class LifecycleHandler implements CoreEventBus.Listener, com.instabug.library.core.plugin.b_2 {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public Object registration;

    public LifecycleHandler(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /** Starts hearing the screens' lifecycle (once); the listener hears at once of the activity in front. */
    public void subscribe() {
        subscribeOnce();
    }

    /** Hears the screens' lifecycle, and tells the listener of the activity in front now. */
    public void start() {
        if (!subscribeOnce()) {
            tellFront();
        }
    }

    private boolean subscribeOnce() {
        synchronized (this) {
            if (registration != null) {
                return false;
            }
            registration = CoreEventBus.getInstance().subscribe(this);
        }
        tellFront();
        return true;
    }

    private void tellFront() {
        if (ActivityState.INSTANCE.getCurrentActivity() != null) {
            ((LifecycleListener) owner).onStarted();
        }
    }

    @Override
    public void onEvent(Object event) {
        if (event == LifecycleState.RESUMED) {
            ((LifecycleListener) owner).onStarted();
        } else if (event == LifecycleState.PAUSED) {
            ((LifecycleListener) owner).onResumed();
        }
    }

    /** Kind 14: the screen was captured. */
    public void onCaptured(Bitmap bitmap) {
        screenshot.ScreenshotFabController controller = (screenshot.ScreenshotFabController) owner;
        if (argument != null) {
            ((screenshot.CaptureCallback) argument).onCaptured(bitmap);
        }
        controller.showButton();
    }

    /** Kind 9: the feedback option was chosen. */
    @Override
    public void c(Uri screenshotUri, String... titles) {
        if (kind != 9) {
            throw new IllegalStateException("LifecycleHandler kind " + kind + " is no prompt option action");
        }
        Context context = (Context) argument;
        Intent intent = new Intent(context, com.instabug.bug.view.reporting.ReportingContainerActivity.class);
        intent.putExtra("com.instabug.library.process", 161);
        if (screenshotUri != null) {
            intent.putExtra("screenshot_uri", screenshotUri);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
