// Stand-in for the reporting SDK's rating detection executor (app.rating.detection.ActivityExecutor):
// its own serial executor (the activity tasks run on it, off the main thread) and the keyboard
// detector of the activity created last.
package app.rating.detection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ActivityExecutor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "IBG-rating-detection");
        thread.setDaemon(true);
        return thread;
    });
    public final KeyboardDetector keyboardDetector = new KeyboardDetector(this);
}
