// Stand-in for the shrunk or merged class android.support.v4.media.g_2 (R8 merged several of the
// reporting SDK's small runnables into it; a kind picks which one an object is). Kind 23: the
// screenshot observer found a screenshot (second, its path): its listener is told.
package android.support.v4.media;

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
            case 23:
                ((ScreenshotObserver) first).listener.onScreenshotTaken((String) second);
                return;
            default:
                throw new IllegalStateException("g_2 kind " + kind + " is not written yet");
        }
    }
}
