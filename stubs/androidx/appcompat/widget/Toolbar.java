// Stand-in for androidx.appcompat.widget.Toolbar (AndroidX appcompat): an app bar; J holds the menu providers, L
// the menu item click listener, d its menu view.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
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
}
