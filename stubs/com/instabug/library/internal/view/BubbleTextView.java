// Stand-in for the reporting SDK's hint bubble (com.instabug.library.internal.view.BubbleTextView): a
// text shown beside the recording button.
package com.instabug.library.internal.view;

import android.content.Context;
import android.widget.TextView;

public class BubbleTextView extends TextView {
    public BubbleTextView(Context context) {
        super(context);
    }
}
