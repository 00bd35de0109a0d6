/*
 * Uncaught-exception handler that reports the throwable through a RollbarNotifier, then hands
 * control to the handler it wraps.
 */
package crash;

import notifier.RollbarNotifier;

import payload.RollbarPayload;

public final class RollbarExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final RollbarNotifier notifier;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public RollbarExceptionHandler(RollbarNotifier rollbarNotifier, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.notifier = rollbarNotifier;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        RollbarNotifier rollbarNotifier = this.notifier;
        RollbarPayload rollbarPayload;
        // A null throwable is reported with a null payload.
        if (th != null) {
            rollbarPayload = new RollbarPayload(th);
        } else {
            rollbarPayload = null;
        }
        // Failures while reporting are logged and swallowed, so the wrapped handler still runs.
        try {
            rollbarNotifier.report(rollbarPayload, null, null, null, true);
        } catch (Exception e) {
            RollbarNotifier.LOGGER.b("Error while processing payload to send to Rollbar: {}", e);
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        // Chaining keeps the previous handler's behaviour; with no previous handler, this method
        // simply returns after reporting.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
