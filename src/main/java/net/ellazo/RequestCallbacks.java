/*
 * A callback pair for a request's outcome: one method for success and one for failure.
 */
package net.ellazo;

public interface RequestCallbacks {
  void onSucceeded(Object response);

  void onFailed(Object error);
}
