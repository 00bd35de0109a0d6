// Stand-in for the reporting SDK's capture factory (app.capture.CaptureFactory): the task that captures
// a request's activity window (its decor view drawn into a bitmap, on the main thread) and hands the
// bitmap to the request's callback), and the screenshot request a repro step's capture hands to the
// repro screenshots feature.
package app.capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import requests.ActivityCaptureRequest;

public class CaptureFactory {
    public static app.work2.ApmEvent create(app.screen.CaptureRequest request) {
        return new app.work2.ApmEvent(request.activity, request.callback);
    }

    public static Runnable create(ActivityCaptureRequest request) {
        return () -> new Handler(Looper.getMainLooper()).post(() -> {
            View root = request.activity.getWindow().getDecorView();
            int width = Math.max(1, root.getWidth());
            int height = Math.max(1, root.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            request.callback.onCaptured(bitmap);
        });
    }
}
