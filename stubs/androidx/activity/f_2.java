// Stand-in for the shrunk or merged class androidx.activity.f_2 (R8 merged several of the reporting
// SDK's small runnables into it; a kind picks which one an object is). Kind 25: the floating button
// task found the SDK not enabled: the button goes. Kind 27: the two-finger swipe invoker starts: its
// detector (a platform GestureDetector on the main looper, driven by GestureListener mode 0) becomes
// the gesture session its touch events go to. Kind 26: the screen recording button's hint bubble goes.
package androidx.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;

import app.util3.ContextualCallback;
import detection.DetectorImpl;
import gesture2.FloatingButtonTask;
import gesture2.GestureListener;
import gesture2.TwoFingerSwipeHandler;

public class f_2 implements Runnable {
    public final Object first;
    public final int kind;

    public f_2(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 25:
                ((FloatingButtonTask) first).controller.removeFloatingButton();
                return;
            case 27:
                TwoFingerSwipeHandler handler = (TwoFingerSwipeHandler) first;
                GestureListener listener = new GestureListener(handler, 0);
                GestureDetector detector = new GestureDetector(handler.context, listener, new Handler(Looper.getMainLooper()));
                synchronized (handler) {
                    handler.gestureListener = listener;
                    // Kind 0: a gesture session only holds the detector (it is no SDK callback).
                    handler.gestureSession = new ContextualCallback(new DetectorImpl(detector), 0);
                    handler.swiping = true;
                }
                return;
            case 26:
                ((gesture2.RecordingFabController) first).hideBubble();
                return;
            default:
                throw new IllegalStateException("f_2 kind " + kind + " is not written yet");
        }
    }
}
