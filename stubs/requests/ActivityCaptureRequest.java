// Stand-in for the reporting SDK's screen capture request (requests.ActivityCaptureRequest): which
// activity's window to capture, how (kind 1: its view hierarchy drawn into a bitmap), and the callback
// (an app.events2.LifecycleHandler of kind 14) the bitmap goes to.
package requests;

import android.app.Activity;

import app.events2.LifecycleHandler;

public class ActivityCaptureRequest {
    public final int kind;
    public final Activity activity;
    public final LifecycleHandler callback;

    public ActivityCaptureRequest(int kind, Activity activity, LifecycleHandler callback) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }
}
