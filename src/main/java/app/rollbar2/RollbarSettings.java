/*
 * Mutable settings holder; limit defaults to 100, and the others start zeroed.
 */
package app.rollbar2;

public final class RollbarSettings {
   public String errorMessage;
   public String source;
   public int limit = 100;
   public int errorCode;
   public boolean retryable;
}
