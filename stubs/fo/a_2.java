// Stand-in for the shrunk fo.a_2 (the Rollbar SDK's uncaught exception handler): reports the uncaught
// throwable as a critical item, then hands it to the handler that was installed before.
package fo;

public final class a_2 implements Thread.UncaughtExceptionHandler {
    private final ao.b_2 notifier;
    private final Thread.UncaughtExceptionHandler chain;

    public a_2(ao.b_2 notifier, Thread.UncaughtExceptionHandler chain) {
        this.notifier = notifier;
        this.chain = chain;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            notifier.a(throwable == null ? null : new ho.a_2(throwable), null, null, null, true);
        } catch (Exception e) {
            ao.a_2.h.b("Error while processing payload to send to Rollbar: {}", e);
        }
        if (chain != null) {
            chain.uncaughtException(thread, throwable);
        }
    }
}
