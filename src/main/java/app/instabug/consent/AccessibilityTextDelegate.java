/*
 * Accessibility delegate whose d override first runs the platform
 * onInitializeAccessibilityNodeInfo on info.a, then passes a text to info.w and calls
 * info.u(true). The mode decides where that text comes from.
 */
package app.instabug.consent;

import android.view.View;

public final class AccessibilityTextDelegate extends i3.c_2 {
    public final int mode;

    public final Object data;

    public AccessibilityTextDelegate(Object data, int mode) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final void d(View host, j3.n_2 info) {
        // Mode 0 reads the text from an AttachmentsPresenter's getDescription and skips it when
        // data is null. Any other mode casts data straight to String.
        int i = mode;
        Object obj = data;
        switch (i) {
            case 0:
                this.a.onInitializeAccessibilityNodeInfo(host, info.a);
                if (obj != null) {
                    info.w(((AttachmentsPresenter) obj).getDescription());
                }
                info.u(true);
                break;
            default:
                this.a.onInitializeAccessibilityNodeInfo(host, info.a);
                info.w((String) obj);
                info.u(true);
                break;
        }
    }
}
