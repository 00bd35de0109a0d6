// Stand-in for the reporting SDK's screen capture callback (screenshot.CaptureCallback): keeps the last
// screen captured for it.
package screenshot;

import android.graphics.Bitmap;

public class CaptureCallback {
    public volatile Bitmap captured;

    public void onCaptured(Bitmap bitmap) {
        captured = bitmap;
    }
}
