// Stand-in for com.instabug.featuresrequest.ui.custom.SnackbarLayout (reporting SDK): the view of the
// features screen's snackbar, the root of the inflated ib_fr_insta_toast_layout. d is its message
// text and e its action button (feature.snackbar animates both in), found among its children once
// inflated; a layout without them leaves them null.
package com.instabug.featuresrequest.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SnackbarLayout extends RelativeLayout {
    public TextView d;
    public Button e;

    public SnackbarLayout(Context context) {
        super(context);
    }

    public SnackbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Button) {
                if (e == null) {
                    e = (Button) child;
                }
            } else if (child instanceof TextView && d == null) {
                d = (TextView) child;
            }
        }
    }
}
