// The reporting SDK's crash reporting plugin (crash.CrashPlugin; missing from the tree): the feature
// plugin that the SDK's plugin manager (com.instabug.library.core.plugin.d_2) starts with the SDK. On
// start it runs the ANR watchdog that anr.detection.WatchdogFactory builds, sends the ANRs, the
// crashes and the fatal hangs an earlier run stored, and puts the fatal crash handler in front of
// the app's; on stop the watchdog ends.
package crash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import anr.detection.AnrDetector;
import anr.detection.WatchdogFactory;
import app.executor.CoreExecutor;
import com.instabug.library.core.plugin.a_2;
import hangsync.StoredFatalHangsSyncer;
import tasks.SimpleTask;

public final class CrashPlugin extends a_2 {
    private AnrDetector watchdog;

    @Override
    public synchronized void start(Context context) {
        // A rebuilt SDK starts the plugin again: the earlier watchdog ends first.
        stop();
        watchdog = WatchdogFactory.INSTANCE.invoke();
        watchdog.start();
        CoreExecutor.getExecutor("CRASH").execute(new SimpleTask(2));
        CoreExecutor.getExecutor("CRASH").execute(CrashUploader::syncStored);
        CoreExecutor.getExecutor("CRASH").execute(() -> new StoredFatalHangsSyncer().sync(context));
        // The application sets its own handler after it queued the SDK's build: the SDK's handler
        // goes in front of it once the main thread is done with the application's start.
        new Handler(Looper.getMainLooper()).post(FatalCrashHandler::install);
    }

    @Override
    public synchronized void stop() {
        if (watchdog != null) {
            watchdog.interrupt();
            watchdog = null;
        }
    }
}
