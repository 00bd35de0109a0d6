/*
 * ExecutorService wrapper that adds keyed submission on top of a delegate pool. executeKeyed and
 * submitKeyed wrap work in an OrderedTask bound to a per-key LinkedList held in keyQueues. The
 * first task for a key goes straight to the delegate, while later tasks for the same key are
 * appended to that list. Every plain ExecutorService method forwards to the delegate and ignores
 * the key queues.
 */
package app.executor;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import vl.x_2;

public final class OrderedExecutor implements ManagedExecutorService, ExecutorService {
   public final ExecutorService delegate;
   /**
    * Maps each key to its pending LinkedList; every change happens under the "OrderedExecutor"
    * lock, and enqueue never removes a key.
    */
   public volatile LinkedHashMap keyQueues = new LinkedHashMap();

   public OrderedExecutor(ThreadPoolExecutor delegate) {
      this.delegate = delegate;
   }

   public final void enqueue(Runnable runnable, String key) {
      boolean isNewKey;
      OrderedTask task;
      // The interned string literal is the lock guarding all key queues.
      synchronized ("OrderedExecutor") {
         // Because that lock is an interned literal, it is shared by every OrderedExecutor
         // instance, so keys in different executors still contend.
         Object queue = this.keyQueues.get(key);
         if (queue == null) {
            isNewKey = true;
         } else {
            isNewKey = false;
         }

         // Example: enqueue(r1, "a") on an empty map stores a new list for "a" and later executes
         // task1; enqueue(r2, "a") finds that list, and offerLast appends task2 to it.
         if (isNewKey) {
            this.keyQueues.put(key, new LinkedList());
            queue = this.keyQueues.get(key);
         }

         task = new OrderedTask(this, key, runnable, (Queue) queue);
         if (!isNewKey) {
            LinkedList pending = (LinkedList) queue;
            if (pending != null) {
               if (this.keyQueues.get(key) == null) {
                  this.keyQueues.put(key, pending);
                  this.execute(task);
               } else {
                  pending.offerLast(task);
               }
            }
         }
      }

      // A task for a new key goes to the delegate only after the lock is released, so submitting
      // it does not hold the shared lock.
      if (isNewKey) {
         this.execute(task);
      }
   }

   @Override
   public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate.awaitTermination(timeout, unit);
   }

   public final void executeKeyed(Runnable runnable, String key) {
      x_2.m(key, "key");
      x_2.m(runnable, "runnable");
      this.enqueue(runnable, key);
   }

   /**
    * The same FutureTask is both queued and returned, so the caller's get waits until that queued
    * runnable is run.
    */
   public final FutureTask submitKeyed(String key, Callable callable) {
      x_2.m(key, "key");
      FutureTask task = new FutureTask(callable);
      this.enqueue(task, key);
      return task;
   }

   @Override
   public final void execute(Runnable runnable) {
      this.delegate.execute(runnable);
   }

   @Override
   public final List invokeAll(Collection tasks) throws InterruptedException {
      return this.delegate.invokeAll(tasks);
   }

   @Override
   public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
      return this.delegate.invokeAny(tasks);
   }

   @Override
   public final boolean isShutdown() {
      return this.delegate.isShutdown();
   }

   @Override
   public final boolean isTerminated() {
      return this.delegate.isTerminated();
   }

   @Override
   public final void shutdown() {
      this.delegate.shutdown();
   }

   @Override
   public final List shutdownNow() {
      return this.delegate.shutdownNow();
   }

   @Override
   public final Future submit(Runnable runnable) {
      return this.delegate.submit(runnable);
   }

   @Override
   public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate.invokeAll(tasks, timeout, unit);
   }

   @Override
   public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.delegate.invokeAny(tasks, timeout, unit);
   }

   @Override
   public final Future submit(Runnable runnable, Object result) {
      return this.delegate.submit(runnable, result);
   }

   @Override
   public final Future submit(Callable callable) {
      return this.delegate.submit(callable);
   }
}
