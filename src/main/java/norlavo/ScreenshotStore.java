/*
 * Stores a screenshot in two stages that share SessionLimits with LogStore. First the screenshot
 * goes to LogStore.storeLog as a log entry. Separately, a screenshot status comes from the enabled
 * flag, the screenshots setting, the aggregate limit and the per-session screenshot size limit,
 * and is reported to the LogListener. The image is written through the session directory's keyed
 * executor only when the log was stored and the status is 32. Its byte count is then added to
 * screenshotsSize.
 */
package norlavo;

import app.base.Outcome;
import kotlin.Unit;
import app.executor.ManagedExecutorService;
import app.executor.OrderedExecutor;
import kotlin.ResultKt;
import app.lifecycle.RuntimeChecks;
import app.logging.DebugLog;
import app.work2.TaskHandler;
import kotlin.jvm.internal.Intrinsics;
import monitoring.LogListener;
import monitoring.MonitoringLogger;
import norlavo.logs.ScreenshotLog;
import cytelin.NorlaVoConfig;

public final class ScreenshotStore {
    public final EventScheduler norlaVoStore;
    public final com.instabug.bug.BugReporter bugReporter;
    public final SessionDirManager norlaVoDirectory;
    public final TaskHandler screenshotsWriter;
    public final ManagedExecutorService executor;
    public final SessionLimits loggingController;
    public final LogListener loggingMonitor;

    public ScreenshotStore(LogStore norlaVoStore, com.instabug.bug.BugReporter bugReporter, SessionDirManager norlaVoDirectory, TaskHandler screenshotsWriter, OrderedExecutor executor, SessionLimits loggingController, MonitoringLogger loggingMonitor) {
        Intrinsics.checkNotNullParameter(norlaVoStore, "norlaVoStore");
        
        Intrinsics.checkNotNullParameter(norlaVoDirectory, "norlaVoDirectory");
       
        Intrinsics.checkNotNullParameter(loggingController, "loggingController");
      
        Intrinsics.checkNotNullParameter(loggingMonitor, "loggingMonitor");

        this.norlaVoStore = norlaVoStore;
        this.bugReporter = bugReporter;
        this.norlaVoDirectory = norlaVoDirectory;
        this.screenshotsWriter = screenshotsWriter;
        this.executor = executor;
        this.loggingController = loggingController;
        this.loggingMonitor = loggingMonitor;
    }

    // Status codes: 32 store, 64 disabled, 129 aggregate limit, 130 screenshots size limit.
    public static final void storeScreenshot(ScreenshotStore store, ScreenshotLog screenshot) {

        // The store field must hold a LogStore for this cast.
        LogStore logStore = (LogStore) store.norlaVoStore;
        logStore.getClass();
        Intrinsics.checkNotNullParameter(screenshot, "log");
        // storeLog applies its own checks, including the cooldown and the per-session log size. On
        // success it already counts this entry in logCount and logsSize.
        boolean stored = logStore.storeLog(screenshot);
        SessionLimits controller = store.loggingController;
        controller.getClass();
        int status;
        if (controller.enabled) {
            if (Intrinsics.areEqual("SCREENSHOT", "SCREENSHOT")) {
                NorlaVoConfig cfg = (NorlaVoConfig) controller.configurations;
                if (cfg.isScreenshotsEnabled()) {
                    if (controller.isAggregateLimitReached()) {
                        status = 129;
                    } else {
                        long size = controller.screenshotsSize;
                        NorlaVoConfig cfg2 = (NorlaVoConfig) controller.configurations;
                         // The screenshot limit in megabytes becomes bytes, rounded up: 2 gives
                         // 2,097,152, and a screenshotsSize at or above that yields 130.
                         float limitMb = ((Number) cfg2.maxScreenshotsSizeDelegate.get(cfg2, NorlaVoConfig.delegates[13])).floatValue();
                        float calculated = (float) Math.ceil((double) ((float) 1024 * (float) 1024 * limitMb));
                        boolean over = size >= (long) calculated;
                        if (over) {
                            DebugLog.log("Screenshots storing blocked (Max screenshots/session size reached)", "IBG-SR", 2);
                        }
                        if (over) {
                            status = 130;
                        } else {
                            status =  32;
                        }
                    }
                } else {
                     status =  64;
                }
            } else {
                 status =  64;
            }
        } else {
            status = 64;
        }

        LogListener listener = store.loggingMonitor;
        // The screenshot status is reported even when storeLog has already refused the entry.
        listener.onStatus(status);

        // Both must hold. A log refused by storeLog, for instance on cool down, keeps the image
        // from being written even when status is 32.
        if (stored && status == 32) {
            Object outcome;
            try {

                SessionDirManager directory = store.norlaVoDirectory;
                TaskHandler writer = store.screenshotsWriter;
                ScreenshotOperation ScreenShotOperation = new ScreenshotOperation(screenshot, writer);
                directory.getClass();
                SessionDirTask task = new SessionDirTask(directory, ScreenShotOperation, 2);


                // Blocks until the directory task under "SR-dir-exec" returns. A null size leaves
                // screenshotsSize unchanged and outcome null.
                Long size = (Long) ((OrderedExecutor) directory.executor).submitKeyed("SR-dir-exec", task).get();
                if (size != null) {
                    long bytes = size.longValue();
                    controller.screenshotsSize += bytes;
                    outcome = Unit.INSTANCE;
                } else {
                    outcome = null;
                }
            } catch (Throwable t) {
                // A throwable from building, submitting or waiting on the task is captured here,
                // then reported to the listener.
                outcome = ResultKt.createFailure(t);
            }

            Throwable error = Outcome.exceptionOrNull(outcome);
            if (error != null) {
                listener.onFailure(error);
            }

            // The outcome goes to logFailure with this message and tag; storeScreenshot returns
            // nothing either way.
            RuntimeChecks.logFailure(outcome, "Error while storing screenshot in SR", "IBG-SR", 2);
        }
    }
}
