// Stand-in for androidx.appcompat.view.menu.ActionMenuItemView (AndroidX appcompat): a menu item shown in the
// action bar (the app only tells such views apart).
package androidx.appcompat.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ActionMenuItemView extends TextView {
    public ActionMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
