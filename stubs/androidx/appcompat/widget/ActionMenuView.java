// Stand-in for androidx.appcompat.widget.ActionMenuView (AndroidX appcompat): a toolbar's menu; D is its item
// click listener, y the menu builder callback, w its presenter.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public o_2 D;
    public l.n_2 y;
    public ActionMenuPresenter w;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
