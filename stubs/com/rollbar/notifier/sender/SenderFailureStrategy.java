// Stand-in for com.rollbar.notifier.sender.SenderFailureStrategy (Rollbar Java SDK). The code only
// names it as a supertype and calls none of its members, so it declares none.
package com.rollbar.notifier.sender;

public interface SenderFailureStrategy {
}
