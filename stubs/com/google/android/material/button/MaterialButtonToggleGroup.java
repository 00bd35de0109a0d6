// Stand-in for com.google.android.material.button.MaterialButtonToggleGroup (Material Components): a
// row of buttons of which one (or several) is checked.
package com.google.android.material.button;

import android.content.Context;
import android.widget.LinearLayout;

public class MaterialButtonToggleGroup extends LinearLayout {
    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }
}
