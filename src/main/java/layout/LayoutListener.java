package layout;

import android.view.View;

/**
 * Told the gesture-exclusion area of a popup's view when the popup is laid out.
 */
public interface LayoutListener {
    void setExclusionRects(View composeView, int width, int height);
}
