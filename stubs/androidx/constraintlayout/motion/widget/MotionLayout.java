// Stand-in for androidx.constraintlayout.motion.widget.MotionLayout (AndroidX constraintlayout): a layout that
// animates between states (the app reads only its context).
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MotionLayout extends FrameLayout {
    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
