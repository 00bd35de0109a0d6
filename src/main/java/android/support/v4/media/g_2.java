// Stand-in for the shrunk or merged class android.support.v4.media.g_2 (R8 merged several of the
// reporting SDK's small runnables into it; a kind picks which one an object is). Kind 21: the
// floating button invoker shows its button over the activity (second); kind 23: the screenshot
// observer found a screenshot (second, its path): its listener is told.
package android.support.v4.media;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.instabug.bug.R;
import com.instabug.bug.invocation.invoker.FloatingButtonInvoker$FloatingButton;
import com.instabug.bug.invocation.invoker.FloatingButtonInvoker$FloatingButtonFrameLayout;

import java.lang.ref.WeakReference;

import gesture2.FloatingButtonController;
import gesture2.ScreenshotObserver;

public class g_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public g_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 21: {
                FloatingButtonController controller = (FloatingButtonController) first;
                Activity activity = (Activity) second;
                controller.removeFloatingButton();
                FloatingButtonInvoker$FloatingButtonFrameLayout frame = new FloatingButtonInvoker$FloatingButtonFrameLayout(activity);
                frame.setId(R.id.instabug_fab_container);
                FloatingButtonInvoker$FloatingButton button = new FloatingButtonInvoker$FloatingButton(activity);
                button.setOnClickListener(controller);
                if (controller.layoutParams == null) {
                    int size = (int) (56 * activity.getResources().getDisplayMetrics().density);
                    controller.layoutParams = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL);
                }
                frame.addView(button, controller.layoutParams);
                ((ViewGroup) activity.getWindow().getDecorView()).addView(frame, new ViewGroup.LayoutParams(-1, -1));
                controller.containerRef = new WeakReference(frame);
                controller.viewRef = new WeakReference(button);
                return;
            }
            case 23:
                ((ScreenshotObserver) first).listener.onScreenshotTaken((String) second);
                return;
            default:
                throw new IllegalStateException("g_2 kind " + kind + " is not written yet");
        }
    }
}
