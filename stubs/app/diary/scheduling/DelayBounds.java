// Stand-in for the Firebase transport's SchedulerConfig.ConfigValue (datatransport) under a made-up name:
// one priority's retry delay, its base (baseDelay) and its ceiling (maxDelay), in milliseconds.
package app.diary.scheduling;

public final class DelayBounds {
    public final long baseDelay;
    public final long maxDelay;

    public DelayBounds(long baseDelay, long maxDelay) {
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
    }
}
