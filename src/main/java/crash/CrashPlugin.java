// The reporting SDK's crash reporting plugin (crash.CrashPlugin; missing from the tree): the feature
// plugin that the SDK's plugin manager (com.instabug.library.core.plugin.d_2) starts with the SDK. On
// start it runs the ANR watchdog that anr.detection.WatchdogFactory builds and sends the ANRs an
// earlier run stored; on stop the watchdog ends.
package crash;

import android.content.Context;

import anr.detection.AnrDetector;
import anr.detection.WatchdogFactory;
import app.executor.CoreExecutor;
import com.instabug.library.core.plugin.a_2;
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
    }

    @Override
    public synchronized void stop() {
        if (watchdog != null) {
            watchdog.interrupt();
            watchdog = null;
        }
    }
}
