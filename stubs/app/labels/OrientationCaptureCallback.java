// Stand-in for the reporting SDK's repro step screenshot listener (app.labels.OrientationCaptureCallback):
// the bitmap taken of a step's screen is saved for that step, with the orientation it was taken in
// (app.store.DispatchRunnable's saving kind, on the SDK's executor); a failed capture only ends it.
package app.labels;

import android.graphics.Bitmap;

import app.executor.CoreExecutor;
import app.repro.StepCapturer;
import app.repro.UserStep;
import app.screenshot.ScreenshotListener;
import app.store.DispatchRunnable;
import logging.InstabugLog;

public final class OrientationCaptureCallback implements ScreenshotListener {
    public final String orientation;
    public final StepCapturer capturer;
    public final UserStep step;
    public final String screenName;

    public OrientationCaptureCallback(String orientation, StepCapturer capturer, UserStep step, String screenName) {
        this.orientation = orientation;
        this.capturer = capturer;
        this.step = step;
        this.screenName = screenName;
    }

    @Override
    public void onResult(Object result) {
        if (result instanceof Bitmap) {
            CoreExecutor.execute(new DispatchRunnable(capturer, step, result, orientation, 9));
        } else {
            InstabugLog.error("IBG-Core", "capturing VisualUserStep failed", result instanceof Throwable ? (Throwable) result : null);
            StepCapturer.finishCapture();
        }
    }
}
