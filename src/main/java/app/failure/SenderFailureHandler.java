/*
 * Abstract Rollbar sender failure strategy that adds no members or behaviour.
 */
package app.failure;

import com.rollbar.notifier.sender.SenderFailureStrategy;

public abstract class SenderFailureHandler implements SenderFailureStrategy {

}
