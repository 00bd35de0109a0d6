// Stand-in for com.instabug.featuresrequest.ui.custom.IbFrRippleView (reporting SDK): a view that
// draws a ripple from the touched point (C: the ripple's frame step, read by feature.snackbar's
// redraw). b starts a ripple at the touch; c(true) marks a long press, which the view performs.
package com.instabug.featuresrequest.ui.custom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class IbFrRippleView extends View {
    public static int C;
    public float rippleX;
    public float rippleY;
    public boolean rippling;
    public boolean longPressed;

    public IbFrRippleView(Context context) {
        super(context);
    }

    public void b(MotionEvent event) {
        rippleX = event.getX();
        rippleY = event.getY();
        rippling = true;
        C = 0;
        invalidate();
    }

    public void c(Boolean longPress) {
        longPressed = longPress;
        if (longPress) {
            performLongClick();
        }
    }
}
