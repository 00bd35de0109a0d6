// Stand-in for com.instabug.library.ui.custom.CircularImageView (reporting SDK): the chat row's
// sender avatar, an ImageView the SDK draws clipped to a circle. The code only finds it in a row and
// holds it as an image view; the constructor is the one a layout inflater calls.
package com.instabug.library.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircularImageView extends ImageView {
    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
