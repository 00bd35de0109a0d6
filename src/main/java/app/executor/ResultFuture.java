/*
 * Future completed from outside: setResult or cancel offers a Result into a one-slot queue, so the
 * first call wins and later ones return false. Reads go through the inner FutureTask, which
 * setResult runs after a successful offer and which cancel cancels.
 */
package app.executor;

import app.work.timer.ResultCallable;
import vl.x_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResultFuture implements Future {
   public final LinkedBlockingQueue slot = new LinkedBlockingQueue(1);
   public final FutureTask task = new FutureTask(new ResultCallable(this, 9));

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      // Example: cancel(true) after setResult("a") finds the slot full, returns false and leaves
      // the task alone; called first, it makes get throw CancellationException.
      boolean offered = this.slot.offer(CancelledResult.CANCELLED);
      if (offered) {
         this.task.cancel(mayInterruptIfRunning);
      }

      return offered;
   }

   @Override
   public final Object get() throws InterruptedException, ExecutionException {
      return this.task.get();
   }

   @Override
   public final boolean isCancelled() {
      return x_2.g(this.slot.peek(), CancelledResult.CANCELLED);
   }

   @Override
   public final boolean isDone() {
      // Done as soon as either outcome occupies the slot.
      return this.slot.isEmpty() ^ true;
   }

   public final boolean setResult(Object result) {
      boolean offered = this.slot.offer(new ValueResult(result));
      if (offered) {
         this.task.run();
      }

      return offered;
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      x_2.m(unit, "unit");
      return this.task.get(timeout, unit);
   }
}
