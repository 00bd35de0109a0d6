package app.scheduling;

/** How often the SDK tries a piece of sync work before it leaves it for the next sync. */
public final class ExecutorPolicy {
    public final int attempts;

    public ExecutorPolicy(int attempts) {
        this.attempts = attempts;
    }
}
