/*
 * Runnable whose type selects one of two session transitions on a NorlaVoHandler. Type 0 ends the
 * running session: it turns off SessionLimits, clears the directory's span id, queues a
 * MonitorTask under "sr-monitor-exec" and finalizes old sessions. Any other type, when session
 * replay is available, finalizes old sessions, signals true to the capture controller and resets
 * the limits. In both paths a thrown error is caught and passed to logThrowableToAll with the
 * session id.
 */
package norlavo;

import app.base.Outcome;
import kotlin.Unit;
import app.constants.EnumNameMapper;
import app.executor.OrderedExecutor;
import kotlin.ResultKt;
import logging.DebugLog;
import monitoring.MonitorTask;
import monitoring.MonitoringController;
import cytelin.NorlaVoConfig;

public final class SessionTask implements Runnable {
    public final  int type;
    public final NorlaVoHandler owner;
    public final String sessionId;

    public SessionTask(String str, NorlaVoHandler norlaVoHandler, int i) {
        this.type = i;

        this.sessionId = str;
        this.owner = norlaVoHandler;
    }

    @Override
    public final void run() {


        // outcome stays Unit unless the try block throws, so exceptionOrNull finds a failure only
        // in that case.
        Object outcome = Unit.INSTANCE;
        int taskType = this.type;
        String sessionId = this.sessionId;
        NorlaVoHandler handler = this.owner;
        switch (taskType) {
            case 0: {
                try {
                    DebugLog.log("Ending running session", "IBG-SR", 2);
                    NorlaVoHandler replayHandler = handler;
                    replayHandler.getClass();
                    // Disabling first means LogStore and ScreenshotStore report 64 for any entries
                    // that arrive during the rest of the teardown.
                    replayHandler.sessionLimits.enabled = false;
                    SessionDirManager directoryManager = replayHandler.directoryManager;
                    directoryManager.setCurrentSpanId(null);
                    MonitoringController monitor = (MonitoringController) replayHandler.monitor;
                    monitor.getClass();
                    MonitorTask stopTask = new MonitorTask(monitor, 0);
                    ((OrderedExecutor) monitor.executor).executeKeyed(stopTask, "sr-monitor-exec");
                    replayHandler.finalizeOldSessions();
                } catch (Throwable error) {
                    outcome = ResultKt.createFailure(error);
                }
                Throwable failure = Outcome.exceptionOrNull(outcome);
                if (failure != null) {
                    EnumNameMapper.logThrowableToAll(sessionId, failure, 0, failure, "IBG-SR", failure);
                    return;
                }
                return;
            }
            default: {
                try {
                    NorlaVoHandler replayHandler = handler;

                    if (((NorlaVoConfig) replayHandler.configurations).isSrAvailable()) {
                        replayHandler.finalizeOldSessions();
                        replayHandler.captureController.onChanged(true);
                        // The reset comes last, so the new session starts after finalizing with
                        // zero counters and a cooldown start of -1.
                        replayHandler.sessionLimits.resetLimits();
                    }
                } catch (Throwable error) {
                    outcome = ResultKt.createFailure(error);
                }
                Throwable failure = Outcome.exceptionOrNull(outcome);
                if (failure != null) {
                    EnumNameMapper.logThrowableToAll(sessionId, failure, 0, failure, "IBG-SR", failure);
                    return;
                }
                return;
            }
        }
    }


}
