// Stand-in for androidx.appcompat.widget.Toolbar (AndroidX appcompat): an app bar; J holds the menu providers, L
// the menu item click listener, d its menu view; its navigation (back) button, with a description and
// a click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.core.view.MenuHostHelper;

public class Toolbar extends FrameLayout {
    public final MenuHostHelper J = new MenuHostHelper();
    public l3_2 L;
    public ActionMenuView d;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ImageButton navigationButton;

    private ImageButton navigationButton() {
        if (navigationButton == null) {
            navigationButton = new ImageButton(getContext());
            addView(navigationButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return navigationButton;
    }

    public void setNavigationContentDescription(int resId) {
        navigationButton().setContentDescription(resId != 0 ? getContext().getText(resId) : null);
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        navigationButton().setOnClickListener(listener);
    }
}
