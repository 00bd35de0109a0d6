// Stand-in for the reporting SDK's empty object app.apm.ApmEmptyState (a Kotlin object): the
// target of the SDK's shared immediate dispatchers and the repro screenshots' default handler, the
// SDK's screenshot capturer: on the main thread it draws the request's activity window into a bitmap
// and tells the request's listener (the Throwable instead when the window cannot be drawn).
package app.apm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.screenshot.ScreenshotHandler;
import app.screenshot.ScreenshotListener;
import app.work2.ApmEvent;

public final class ApmEmptyState implements ScreenshotHandler {
    public static final ApmEmptyState INSTANCE = new ApmEmptyState();

    private ApmEmptyState() {
    }

    @Override
    public void handle(ApmEvent command) {
        ScreenshotListener listener = (ScreenshotListener) command.callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            Object result;
            try {
                View root = command.activity.getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                result = bitmap;
            } catch (RuntimeException e) {
                result = e;
            }
            listener.onResult(result);
        });
    }
}
