// Stand-in for the reporting SDK's screenshot button controller (screenshot.ScreenshotFabController):
// its button over the app (hidden while the screen is captured, so it is not in the capture, and shown
// again after) and the callback the captured screen goes to.
package screenshot;

import android.view.View;

public class ScreenshotFabController {
    public View button;
    public CaptureCallback captureCallback;

    public void hideButton() {
        if (button != null) {
            button.setVisibility(View.INVISIBLE);
        }
    }

    public void showButton() {
        if (button != null) {
            button.setVisibility(View.VISIBLE);
        }
    }
}
