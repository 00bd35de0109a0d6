// Stand-in for com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton (Material
// Components): C and B are its collapsed width and height, I and J the width and height its layout
// params ask for (-1 match parent, -2 wrap content, 0 unset).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    public int C;
    public int B;
    public int I;
    public int J;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }
}
