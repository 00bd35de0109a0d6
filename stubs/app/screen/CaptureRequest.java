// Stand-in for the reporting SDK's screenshot request (app.screen.CaptureRequest): which activity's
// window to capture (kind 2: for a repro step) and the listener (app.screenshot.ScreenshotListener)
// the result goes to.
package app.screen;

import android.app.Activity;

public class CaptureRequest {
    public final int kind;
    public final Activity activity;
    public final Object callback;

    public CaptureRequest(int kind, Activity activity, Object callback) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }
}
