// Stand-in for the reporting SDK's floating button
// (com.instabug.bug.invocation.invoker.FloatingButtonInvoker$FloatingButton): the round button shown
// over the app's screens; pressing it invokes the SDK. k is its controller, a moves it (to h, i).
package com.instabug.bug.invocation.invoker;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingButtonInvoker$FloatingButton extends ImageButton {
    public gesture2.FloatingButtonController k;
    /** Where a last moved it (0 before it was moved). */
    public float h, i;

    public FloatingButtonInvoker$FloatingButton(Context context) {
        super(context);
        setContentDescription("Report a problem");
    }

    /** Moves the button to (x, y); its controller keeps the position. */
    public void a(int x, int y) {
        if (k != null) {
            k.lastX = x;
            k.lastY = y;
        }
        h = x;
        i = y;
        setX(x);
        setY(y);
    }
}
