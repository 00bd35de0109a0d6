// Stand-in for the shrunk com.instabug.chat.annotation.b_2 (reporting SDK): one state of a drawing's
// bounds on the annotation canvas; m tells whether the drawing shows in that state (a delete pushes a
// copy with m false, so an undo can bring the previous state back).
package com.instabug.chat.annotation;

import android.graphics.RectF;

public class b_2 extends RectF {
    public boolean m = true;

    public b_2(RectF bounds) {
        super(bounds);
    }
}
