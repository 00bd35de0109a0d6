/*
 * Captures a view's on-screen position at construction, together with a bounds rectangle and
 * window layout parameters. screenX and screenY are not refreshed if the view moves later.
 */
package ui.overlay;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

public final class ViewBounds {
  public final View view;
  public final int screenX;
  public final int screenY;
  public final Rect bounds;
  public final WindowManager.LayoutParams layoutParams;

  public ViewBounds(View view, Rect bounds, WindowManager.LayoutParams layoutParams) {
    int[] location;

    this.view = view;

    location = new int[2];
    // This fills the array with x at index 0 and y at index 1.
    view.getLocationOnScreen(location);
    screenX = location[0];
    screenY = location[1];

    this.bounds = bounds;
    this.layoutParams = layoutParams;
  }
}
