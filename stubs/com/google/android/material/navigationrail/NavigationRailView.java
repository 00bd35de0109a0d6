// Stand-in for com.google.android.material.navigationrail.NavigationRailView (Material Components): a
// vertical navigation bar; k and l say whether it pads its top and bottom for the system bars (null:
// as the window fits).
package com.google.android.material.navigationrail;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationRailView extends FrameLayout {
    public Boolean k;
    public Boolean l;

    public NavigationRailView(Context context) {
        super(context);
    }
}
