/*
 * Decides whether a replay log may be stored and, if so, writes it. storeLog turns SessionLimits
 * state and NorlaVoConfig settings into a status code: enabled flag, per-type availability,
 * aggregate size, per-session log size, then a log-count cooldown window. It reports that code to
 * the LogListener. Only for code 32 does it write the log through the session directory's keyed
 * executor and add it to logCount and logsSize. The write waits on a future, so storeLog blocks
 * its caller until the file task finishes. ScreenshotStore reads and changes the same
 * SessionLimits counters.
 */
package norlavo;

import com.instabug.library.util.TimeUtils;

import java.util.concurrent.TimeUnit;

import app.base.Outcome;
import app.executor.ManagedExecutorService;
import app.executor.OrderedExecutor;
import kotlin.ResultKt;
import app.hub.BatchFileOperation2;
import app.lifecycle.RuntimeChecks;
import kotlin.jvm.internal.Intrinsics;
import logging.DebugLog;
import monitoring.LogListener;
import monitoring.MonitoringLogger;
import norlavo.logs.ReplayLog;
import cytelin.NorlaVoConfig;

public final class LogStore implements EventScheduler {
    public final ManagedExecutorService executor;
    public final SessionDirManager filesDirectory;
    public final SessionLimits loggingController;
    public final LogListener loggingMonitor;

    public LogStore(OrderedExecutor executor, SessionDirManager filesDirectory, SessionLimits loggingController, MonitoringLogger loggingMonitor) {
        
        Intrinsics.checkNotNullParameter(filesDirectory, "filesDirectory");
        Intrinsics.checkNotNullParameter(loggingController, "loggingController");
        Intrinsics.checkNotNullParameter(loggingMonitor, "loggingMonitor");
        this.executor = executor;
        this.filesDirectory = filesDirectory;
        this.loggingController = loggingController;
        this.loggingMonitor = loggingMonitor;
    }

    // Status codes: 32 store, 64 disabled, 129 aggregate limit, 130 session size limit, 131 cool down.
     public final boolean storeLog(ReplayLog log) {
        int result;
        // rs starts at 1 and has two roles. It is compared with the cooldown test below, and it
        // later becomes 0 unless the status is 32.
        int rs = 1;
        SessionLimits controller = this.loggingController;
        controller.getClass();
        Intrinsics.checkNotNullParameter(log, "log");
        if (controller.enabled) {
            String type = log.getType();
            boolean allow = false;
            // Types are matched by hash, then by equals. Any other type, or a known type whose
            // config checks fail, leaves allow false and yields 64.
            switch (type.hashCode()) {
                case -1973708365:
                    if (type.equals("IBG_LOG")) {
                        NorlaVoConfig config4 = (NorlaVoConfig) controller.configurations;
                        config4.getClass();
                        allow = config4.getIbgLogsAvailable()
                                && config4.ibgLogsEnabled;
                    }
                    break;
                case -1139311936:
                    if (type.equals("USER_STEP")) {
                        NorlaVoConfig config3 = (NorlaVoConfig) controller.configurations;
                        config3.getClass();
                        allow = config3.getUserStepsAvailable()
                                && config3.userStepsEnabled;
                    }
                    break;
                case 68645222:
                    if (type.equals("SCREENSHOT")) {
                        // Screenshots need only the feature to be active, without the separate
                        // enabled flag the other three types check.
                        allow = ((NorlaVoConfig) controller.configurations).isFeatureActive();
                    }
                    break;
                case 213615987:
                    if (type.equals("NETWORK_LOG")) {
                        NorlaVoConfig config = (NorlaVoConfig) controller.configurations;
                        config.getClass();
                        allow = config.getNetworkLogsAvailable()
                                && config.networkLogsEnabled;
                    }
                    break;
            }

            if (allow) {
                if (controller.isAggregateLimitReached()) {
                    result = 129;
                } else {
                    long size = controller.logsSize;
                    NorlaVoConfig config2 = (NorlaVoConfig) controller.configurations;
                     float limitMb = config2.getMaxSessionSize();

                    // Megabytes become bytes, rounded up: a limit of 15 gives 1024*1024*15 =
                    // 15,728,640, so a logsSize of 15,728,640 or more yields 130.
                    float limitBytes = (float) Math.ceil((double) ((float) 1024 * (float) 1024 * limitMb));
                    boolean limitReached = size >= (long) limitBytes;
                    if (limitReached) {
                        DebugLog.log("Logs storing blocked (Max logs/session size reached)", "IBG-SR", 2);
                    }
                    if (limitReached) {
                        result = 130;
                    } else {
                        // The time elapsed since the window opened is compared with the sampling
                        // rate in seconds. With a rate of 30 a window lasts 30,000 ms. The initial
                        // lastCooldownTime of -1 makes the first check pass and open a window.
                        long elapsed = TimeUtils.currentTimeMillis() - controller.lastCooldownTime;
                        TimeUnit seconds = TimeUnit.SECONDS;
                        NorlaVoConfig config3 = (NorlaVoConfig) controller.configurations;
                        config3.getClass();

                        int sampling = config3.getSamplingRate();
                        boolean cooldownOver = elapsed >= seconds.toMillis(sampling);
                        // rs is still 1 here, so this holds exactly when the window has run out.
                        // The window then restarts now and the count goes back to zero.
                        if (rs == (cooldownOver ? 1 : 0)) {
                            controller.lastCooldownTime = TimeUtils.currentTimeMillis();
                            controller.logCount = 0;
                        }

                         // Within one window, once logCount reaches getMaxLogs, every further log
                         // gets 131 until the window restarts. For example, a max of 500 with 500
                         // logs already counted gives 131.
                         boolean coolDown = controller.logCount >= ((NorlaVoConfig) controller.configurations).getMaxLogs();
                        if (coolDown) {
                            DebugLog.log("Logs/Screenshots storing is on cool down", "IBG-SR", 2);
                        }
                      result =  coolDown ? 131 : 32;
                    }
                }
            } else {

                     result = 64;
            }
        } else {

              result  = 64;
        }

        Integer status = result;
        int statusCode = status.intValue();
        LogListener monitor = this.loggingMonitor;
        // The monitor is told every code, including rejections, before any write happens.
        monitor.onLogEntry(log, statusCode);

        if (status.intValue() != 32) {
            rs = 0;
        }
        // Only code 32 stays non-null; every other code returns false without touching storage.
        Integer storeStatus = rs != 0 ? status : null;

        if (storeStatus != null) {
            storeStatus.intValue();
            Object result2;
            try {
                BatchFileOperation2 operation = new BatchFileOperation2(log);
                SessionDirManager filesDir = this.filesDirectory;
                filesDir.getClass();
                SessionDirTask dirTask = new SessionDirTask(filesDir, operation, 2);
                // Blocks until the task submitted under "SR-dir-exec" completes. A null result
                // counts as not stored and leaves the counters unchanged.
                Integer written = (Integer) ((OrderedExecutor) filesDir.executor).submitKeyed("SR-dir-exec", dirTask).get();
                if (written != null) {
                    int bytes = written.intValue();
                    // Counters grow only after a write returns a size: by one log and by the
                    // returned byte count.
                    controller.logCount++;
                    controller.logsSize += (long) bytes;
                }

                result2 = Boolean.valueOf(written != null);
            } catch (Throwable t) {
                // Any throwable, including one thrown by get, becomes a failure value instead of
                // propagating, and is then reported to the monitor.
                result2 = ResultKt.createFailure(t);
            }

            Throwable error = Outcome.exceptionOrNull(result2);
            if (error != null) {
                monitor.onFailure(error);
            }

            // false is the fallback given for a failed result. A successful result is true exactly
            // when the write returned a byte count.
            return (Boolean) RuntimeChecks.getOrDefaultLogged(result2, false, "Error while storing log in SR", "IBG-SR", 4);
        } else {

            return false;
        }
    }
}
