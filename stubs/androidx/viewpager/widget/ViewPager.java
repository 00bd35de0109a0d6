// Stand-in for androidx.viewpager.widget.ViewPager (AndroidX viewpager): a paging layout (the app only tells such
// views apart).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
