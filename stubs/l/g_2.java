// Stand-in for the attach-state listener of androidx.appcompat.view.menu's popups (shrunk to g_2): when the
// anchor leaves the window, the popup's view tree observer is dropped.
package l;

import android.view.View;

public class g_2 implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
    }
}
