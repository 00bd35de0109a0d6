/*
 * Contract for types that expose the RelativeLayout at the root of their view hierarchy.
 */
package ui;

import android.widget.RelativeLayout;

public interface LayoutBinding {

    RelativeLayout getRoot();
}
