// Stand-in for the reporting SDK's screenshot invoker (its own code is not in the tree): while started
// it keeps the SDK's screenshot observer (gesture2.ScreenshotObserver) on the media store's images;
// a screenshot the user takes invokes the SDK with that image as the report's screenshot.
package invocation;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;

import gesture2.ScreenCaptureCallback;
import gesture2.ScreenshotObserver;
import logging.InstabugLog;
import media.ChangeListener;

public final class ScreenshotInvoker implements ScreenCaptureCallback, ChangeListener {
    public final Context context;
    public final Invoker sdkInvoker;
    private ScreenshotObserver observer;

    public ScreenshotInvoker(Context context, Invoker sdkInvoker) {
        this.context = context;
        this.sdkInvoker = sdkInvoker;
    }

    @Override
    public void onScreenshotTaken(String path) {
        InstabugLog.debug("IBG-Core", "Screenshot taken, invoking SDK");
        WelcomeMessageRepo.getInstance().currentInvoker.set(this);
        sdkInvoker.invoke(Uri.fromFile(new File(path)));
    }

    @Override
    public synchronized void onStart() {
        if (observer != null) {
            return;
        }
        observer = new ScreenshotObserver(new Handler(Looper.getMainLooper()), context.getContentResolver(), this);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    @Override
    public void onEvent(Object event) {
    }

    @Override
    public synchronized void onStop() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    @Override
    public boolean isActive() {
        return observer != null;
    }
}
