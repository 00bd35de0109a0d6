/*
 * TaskExecutor that times its tasks through an ExecutionMonitor keyed by the decimal hashCode of
 * each task. execute and submitAndGet store a submit time and raise pendingCount. beforeExecute
 * records code 1 with the current time; afterExecute records code 2, lowers pendingCount and drops
 * the submit time. The monitor's two thresholds come from stored settings and fall back to 0.
 */
package app.executor;

import app.di.InstabugHelpers;
import callbacks.ReturnableTask;
import app.runnables.MonitoredRunnable;
import preferences.CoreSettings;
import reporting.ReportSyncHandler;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class MonitoredSingleExecutor extends TaskExecutor {
   public final ExecutionMonitor monitor;

   public MonitoredSingleExecutor() {
      super("monitored-single-executor", 15L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("monitored-single-executor"));
      ReportSyncHandler reportSyncHandler = InstabugHelpers.reportSyncHandler;
      CoreSettings dequeueSettings = CoreSettings.getInstance();
      long dequeueThreshold;
      // Each threshold reads 0 when CoreSettings has no instance or the preference key is absent.
      if (dequeueSettings != null) {
         dequeueThreshold = dequeueSettings.preferences.getLong("ib_dequeue_threshold", 0L);
      } else {
         dequeueThreshold = 0L;
      }

      CoreSettings completionSettings = CoreSettings.getInstance();
      long completionThreshold;
      if (completionSettings != null) {
         completionThreshold = completionSettings.preferences.getLong("ib_completion_threshold", 0L);
      } else {
         completionThreshold = 0L;
      }

      this.monitor = new ExecutionMonitor(dequeueThreshold, completionThreshold);
   }

   @Override
   public final Object submitAndGet(ReturnableTask task) {
      String key = String.valueOf(task.hashCode());
      ExecutionMonitor monitor = this.monitor;
      if (key != null) {
         monitor.submitTimes.put(key, System.currentTimeMillis());
         // pendingCount is raised under the monitor's lock, matching the synchronized decrement in
         // afterExecute.
         synchronized (monitor) { monitor.pendingCount++; }
      }
      return super.submitAndGet(task);
   }

   @Override
   public final void afterExecute(Runnable runnable, Throwable error) {
      super.afterExecute(runnable, error);
      String hash;
      if (runnable != null) {
         hash = Integer.valueOf(runnable.hashCode()).toString();
      } else {
         hash = null;
      }

      String key = hash;
      if (hash == null) {
         // A null runnable is keyed "0", the same key execute uses for a null task, so its pending
         // count is still lowered.
         key = "0";
      }

      ExecutionMonitor monitor = this.monitor;
      if (key != null) {
         // record runs while the submit time is still in submitTimes; removal comes last.
         monitor.record(key, System.currentTimeMillis(), 2);
         synchronized (monitor) { monitor.pendingCount--; }
         monitor.submitTimes.remove(key);
      }
   }

   @Override
   public final void beforeExecute(Thread thread, Runnable runnable) {
      super.beforeExecute(thread, runnable);
      String key;
      // A null runnable records nothing here, unlike in afterExecute.
      if (runnable != null) {
         key = Integer.valueOf(runnable.hashCode()).toString();
      } else {
         key = null;
      }

      ExecutionMonitor monitor = this.monitor;
      if (key != null) {
         monitor.record(key, System.currentTimeMillis(), 1);
      }

   }

   @Override
   public final void execute(Runnable runnable) {
      String key = String.valueOf(runnable != null ? runnable.hashCode() : 0);
      ExecutionMonitor monitor = this.monitor;
      if (key != null) {
         monitor.submitTimes.put(key, System.currentTimeMillis());
         synchronized (monitor) { monitor.pendingCount++; }
      }
      super.execute(new MonitoredRunnable(runnable, 1));
   }
}
