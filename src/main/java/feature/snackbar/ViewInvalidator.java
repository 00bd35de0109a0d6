/*
 * Runnable that redraws one ripple view: every index value reaches the single default branch, so
 * run always calls invalidate on the view.
 */
package feature.snackbar;

import com.instabug.featuresrequest.ui.custom.IbFrRippleView;

public final class ViewInvalidator implements Runnable {
    public final int index;
    public final IbFrRippleView view;

    public ViewInvalidator(IbFrRippleView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = index;
        Object obj = view;

        switch (i) {
            default:
                int i2 = IbFrRippleView.C;
                ((IbFrRippleView) obj).invalidate();
                return;

        }
    }
}
