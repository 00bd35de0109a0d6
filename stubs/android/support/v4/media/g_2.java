// Stand-in for the shrunk or merged class android.support.v4.media.g_2 (R8 merged several of the
// reporting SDK's small runnables into it; a kind picks which one an object is). Kind 21: the
// floating button invoker shows its button over the activity (second); kind 23: the screenshot
// observer found a screenshot (second, its path): its listener is told; kind 22: the screen recording
// button's hint bubble (laid out with second) is placed beside the button; kind 24: the chats sync
// (first, a chatsync.PushManager) syncs the chats' messages.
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
                button.k = controller;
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
            case 22: {
                gesture2.RecordingFabController fab = (gesture2.RecordingFabController) first;
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) second;
                if (fab.bubbleText != null && fab.fabParams != null) {
                    boolean left = fab.fabParams.leftMargin < fab.screenWidth / 2;
                    params.leftMargin = left ? fab.fabParams.leftMargin + fab.fabSize + fab.actionSpacing
                            : Math.max(0, fab.fabParams.leftMargin - fab.bubbleText.getWidth() - fab.actionSpacing);
                    params.topMargin = fab.fabParams.topMargin + (fab.fabSize - fab.bubbleText.getHeight()) / 2;
                    fab.bubbleText.setLayoutParams(params);
                    fab.bubbleVisible = true;
                }
                return;
            }
            case 23:
                ((ScreenshotObserver) first).listener.onScreenshotTaken((String) second);
                return;
            case 24:
                ((chatsync.PushManager) first).syncMessages();
                return;
            default:
                throw new IllegalStateException("g_2 kind " + kind + " is not written yet");
        }
    }
}
