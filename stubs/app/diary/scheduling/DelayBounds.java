// Stand-in for the Firebase transport's SchedulerConfig.ConfigValue (datatransport) under a made-up name:
// one priority's retry delay, its base (baseDelay) and its ceiling (maxDelay), in milliseconds, and the
// job's flags (the conditions the upload job waits for), kept as given.
package app.diary.scheduling;

import java.util.Set;

public final class DelayBounds {
    public final long baseDelay;
    public final long maxDelay;
    public final Set<?> flags;

    public DelayBounds(long baseDelay, long maxDelay, Set<?> flags) {
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
        this.flags = flags;
    }
}
