// Stand-in for the reporting SDK's floating button container
// (com.instabug.bug.invocation.invoker.FloatingButtonInvoker$FloatingButtonFrameLayout): the layer over
// the activity's content that holds the floating button.
package com.instabug.bug.invocation.invoker;

import android.content.Context;
import android.widget.FrameLayout;

public class FloatingButtonInvoker$FloatingButtonFrameLayout extends FrameLayout {
    public FloatingButtonInvoker$FloatingButtonFrameLayout(Context context) {
        super(context);
    }
}
