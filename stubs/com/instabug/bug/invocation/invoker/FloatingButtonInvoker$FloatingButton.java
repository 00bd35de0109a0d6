// Stand-in for the reporting SDK's floating button
// (com.instabug.bug.invocation.invoker.FloatingButtonInvoker$FloatingButton): the round button shown
// over the app's screens; pressing it invokes the SDK.
package com.instabug.bug.invocation.invoker;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingButtonInvoker$FloatingButton extends ImageButton {
    public FloatingButtonInvoker$FloatingButton(Context context) {
        super(context);
        setContentDescription("Report a problem");
    }
}
