/*
 * Network executor that wraps each task in TaskRunnable before queueing it. If the worker thread
 * is in TIMED_WAITING at that moment, it first clears the waiting tasks and interrupts the worker.
 */
package app.executor;

import vl.x_2;

public final class InterruptingExecutor extends NetworkSingleExecutor {
   public static final int $stable = 0;
   public Thread worker;

   public InterruptingExecutor(String identifier) {
      super(identifier);
      x_2.m(identifier, "identifier");
   }

   @Override
   public final synchronized void execute(Runnable runnable) {
      Thread current = this.worker;
      Thread.State state;
      if (current != null) {
         state = current.getState();
      } else {
         state = null;
      }

      // Any other worker state, or no worker, leaves the queue intact; synchronized keeps two
      // callers from clearing at once.
      if (state == Thread.State.TIMED_WAITING) {
         this.getQueue().clear();
         current = this.worker;
         if (current != null) {
            current.interrupt();
         }
      }

      super.execute(new TaskRunnable(1, this, runnable));
   }
}
