/*
 * Sets up UI trace handling. It keeps the power components and logger it is given and creates a
 * FrameDropMonitor that reports to this handler. The monitor's threshold comes from the launch
 * policy's store. Last, it takes a named executor from CoreExecutor.
 */
package app.trace2;

import app.executor.CoreExecutor;
import app.lantevo.FrameDropMonitor;
import nc.AppLogger;
import app.prefs2.LaunchPolicyHolder;
import app.provider.InstabugHelper;
import prefs.ApmStore;
import app.trace.IdConsumer;
import app.treatment.TreatmentTimeline;

import com.instabug.apm.util.powermanagement.c_2;

import java.util.concurrent.Executor;

import listener.ValueListener;

public final class UiTraceHandler implements IdConsumer, ValueListener {
    public final AppLogger sessionTracker;
    public final com.instabug.apm.util.powermanagement.a_2 powerManager;

    public final c_2 powerStateMonitor;
    public final FrameDropMonitor smallDropDetector;
    public final Executor executor;

    public UiTraceHandler(com.instabug.apm.util.powermanagement.a_2 powerManager, c_2 powerStateMonitor, InstabugHelper instabugHelper, LaunchPolicyHolder launchLimitPolicy, AppLogger appLogger) {

        this.sessionTracker = appLogger;
        this.powerManager = powerManager;
        this.powerStateMonitor = powerStateMonitor;
        ApmStore store = launchLimitPolicy.store;
        // 16.7f * 1000.0f is 16700. That value is used when the store is null, and otherwise it is
        // passed to getFloat as the fallback for the key.
        float backgroundThreshold = store != null ? store.getFloat("UI_TRACE_SMALL_DROP_THRESHOLD", 16.7f * 1000.0f) : 16.7f * 1000.0f;
        this.smallDropDetector = new FrameDropMonitor(this, backgroundThreshold);
        TreatmentTimeline.initialize();
        TreatmentTimeline.ensureExecutors();
        Executor bridge;
        // Taken while holding the TreatmentTimeline class monitor, which is the same lock that
        // that class's static synchronized methods use.
        synchronized (TreatmentTimeline.class) {
            bridge = CoreExecutor.getNamedExecutor("CustomUiTraceHandler");
        }
        this.executor = bridge;

    }

    @Override
    public final void onIntValue(int newValue) {
    }

    @Override
    public final void accept(long id) {
    }

    @Override
    public final void onBooleanValue(boolean isLowPowerMode) {
    }
}
