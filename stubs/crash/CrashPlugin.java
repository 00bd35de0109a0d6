// The reporting SDK's crash reporting plugin (crash.CrashPlugin; missing from the tree): the feature
// plugin that the SDK's plugin manager (com.instabug.library.core.plugin.d_2) starts with the SDK. On
// start it runs the ANR watchdog that anr.detection.WatchdogFactory builds, sends the ANRs, the
// crashes and the fatal hangs an earlier run stored, and puts the fatal crash handler in front of
// the app's, and watches the main thread for fatal hangs (app.lorsarix.LorsaRixDetector: a hang it
// sees is kept in fatal_hangs_table, to be sent at the next start); it reports a termination of the
// earlier process (terminations.TerminationsReporter) and then writes this process's app state
// snapshots every few seconds (terminations.AppStateSnapshotTask); on stop the watchers end.
package crash;

import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import anr.detection.AnrDetector;
import anr.detection.WatchdogFactory;
import app.apmdb.ApmDbHandle;
import app.lorsarix.LorsaRixDetector;
import app.executor.CoreExecutor;
import com.instabug.library.core.plugin.a_2;
import crashes.CrashesServiceLocator;
import hangsync.StoredFatalHangsSyncer;
import incidents.FatalHang;
import settings.FatalHangsConfigurationsImpl;
import snapshotconfig.SnapshotTaskConfig;
import terminations.AppStateSnapshotTask;
import terminations.TerminationsReporter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import tasks.SimpleTask;

public final class CrashPlugin extends a_2 {
    private AnrDetector watchdog;
    private LorsaRixDetector hangDetector;
    private ScheduledExecutorService snapshots;

    @Override
    public synchronized void start(Context context) {
        // A rebuilt SDK starts the plugin again: the earlier watchdog ends first.
        stop();
        watchdog = WatchdogFactory.INSTANCE.invoke();
        watchdog.start();
        FatalHangsConfigurationsImpl fatalHangs = CrashesServiceLocator.fatalHangsConfigurations.getValue();
        if (fatalHangs.enabled.getValue(fatalHangs, FatalHangsConfigurationsImpl.$$delegatedProperties[0])) {
            hangDetector = new LorsaRixDetector(hang -> keep((FatalHang) hang));
            hangDetector.setDaemon(true);
            hangDetector.start();
        }
        snapshots = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "IBG-terminations");
            thread.setDaemon(true);
            return thread;
        });
        snapshots.execute(() -> {
            TerminationsReporter.detect(context);
            TerminationsReporter.sync();
        });
        AppStateSnapshotTask snapshotTask = new AppStateSnapshotTask(new SnapshotTaskConfig(null, () -> TerminationsReporter.directory(context), () -> context));
        snapshots.scheduleWithFixedDelay(() -> {
            try {
                snapshotTask.execute();
            } catch (RuntimeException e) {
                logging.InstabugLog.error("IBG-CR", "The app state snapshot failed", e);
            }
        }, 0, snapshotTask.getInterval(), TimeUnit.SECONDS);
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
        if (hangDetector != null) {
            hangDetector.interrupt();
            hangDetector = null;
        }
        if (snapshots != null) {
            snapshots.shutdownNow();
            snapshots = null;
        }
    }

    /** Keeps a fatal hang the detector saw, ready to be sent at the next start. */
    private static void keep(FatalHang hang) {
        ContentValues values = new ContentValues();
        values.put("id", hang.id);
        values.put("message", hang.message);
        values.put("fatal_hang_state", "READY_TO_BE_SENT");
        values.put("main_thread_details", hang.mainThreadData);
        values.put("threads_details", hang.threadsDetails);
        values.put("last_activity", hang.lastActivity);
        values.put("uuid", hang.incidentMetadata.uuid);
        if (hang.metadataUri != null) {
            values.put("state", hang.metadataUri.toString());
        }
        ApmDbHandle.getInstance().openDatabase().insert("fatal_hangs_table", values);
    }
}
