// Stand-in for the shrunk or merged class androidx.activity.f_2 (R8 merged several of the reporting
// SDK's small runnables into it; a kind picks which one an object is). Kind 25: the floating button
// task found the SDK not enabled: the button goes.
package androidx.activity;

import gesture2.FloatingButtonTask;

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
            default:
                throw new IllegalStateException("f_2 kind " + kind + " is not written yet");
        }
    }
}
