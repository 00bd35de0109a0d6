// Stand-in for the reporting SDK's executor monitor (app.executor.ExecutionMonitor): when each task
// was submitted, when it started (phase 1) and ended (phase 2), how many are pending, and the tasks
// that waited or ran longer than the configured thresholds (0 turns a check off).
package app.executor;

import logging.InstabugLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ExecutionMonitor {
    public final long dequeueThreshold;
    public final long completionThreshold;
    public final Map<String, Long> submitTimes = new ConcurrentHashMap<>();
    public final Map<String, Long> startTimes = new ConcurrentHashMap<>();
    public volatile int pendingCount;

    public ExecutionMonitor(long dequeueThreshold, long completionThreshold) {
        this.dequeueThreshold = dequeueThreshold;
        this.completionThreshold = completionThreshold;
    }

    public void record(String key, long time, int phase) {
        if (phase == 1) {
            startTimes.put(key, time);
            Long submitted = submitTimes.get(key);
            if (dequeueThreshold > 0 && submitted != null && time - submitted > dequeueThreshold) {
                InstabugLog.warn("IBG-Core", "Task " + key + " waited " + (time - submitted) + " ms to start");
            }
        } else {
            Long started = startTimes.remove(key);
            if (completionThreshold > 0 && started != null && time - started > completionThreshold) {
                InstabugLog.warn("IBG-Core", "Task " + key + " ran " + (time - started) + " ms");
            }
        }
    }
}
