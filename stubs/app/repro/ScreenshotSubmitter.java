// Stand-in for the reporting SDK's icon step namer (app.repro.ScreenshotSubmitter): a tapped control
// without text would be named by its icon; the stand-in has no icon recognition, so such a step is
// "a button", the SDK's own fallback name.
package app.repro;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class ScreenshotSubmitter {
    public static final kotlin.Lazy screenshotProvider = kotlin.LazyKt.lazy(ScreenshotSubmitter::new);

    public Future submitScreenshot(ScreenStep step, View view, Drawable icon) {
        step.screenName = "a button";
        return CompletableFuture.completedFuture(step);
    }
}
