/*
 * Result whose resolve always throws CancellationException; ResultFuture uses the shared CANCELLED
 * instance as its cancel marker.
 */
package app.executor;

import java.util.concurrent.CancellationException;

public final class CancelledResult extends Result {
   public static final CancelledResult CANCELLED = new CancelledResult();

   @Override
   public final Object resolve() {
      throw new CancellationException();
   }
}
