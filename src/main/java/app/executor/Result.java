/*
 * Base of the values ResultFuture stores; resolve yields a value or throws.
 */
package app.executor;

public abstract class Result {
   public abstract Object resolve();
}
