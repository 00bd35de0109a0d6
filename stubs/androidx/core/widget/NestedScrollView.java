// Stand-in for androidx.core.widget.NestedScrollView (AndroidX core): a vertical scroll view (the app only tells
// it apart from other views).
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
