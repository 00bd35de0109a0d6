/*
 * Holds a time source and a map from ScheduleKey to DelayBounds, and compares and hashes by both.
 * It turns an attempt number and a deadline into a capped, exponentially growing delay.
 */
package app.diary.scheduling;

import java.util.Map;

import app.diary.scheduling.events.ScheduleKey;
import app.diary.scheduling.time.Clock;
import app.diary.scheduling.time.TimeSource;

public final class SchedulerConfig {
    public final TimeSource clock;
    public final Map values;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            if (this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both arguments are required; the clock is checked first, so a call with two nulls reports
     * the clock.
     */
    public SchedulerConfig(TimeSource timeSource, Map map) {
        if (timeSource != null) {
            this.clock = timeSource;
            if (map != null) {
                this.values = map;
                return;
            } else {
                throw new NullPointerException("Null values");
            }
        }
        throw new NullPointerException("Null clock");
    }

    /**
     * Example with baseDelay 1000: i = 1 gives attempt 0, where log(0) is negative infinity, so
     * factor is 1 and the delay is 1000. i = 2 gives a factor of log 10000 / log 1000, about 1.33,
     * so the delay is roughly 3 × 1000 × 1.33 = 4000 before truncation to long. The result is then
     * raised to at least the time remaining until j and capped at maxDelay. The key must be
     * present in values, because bounds is dereferenced unchecked.
     */
    public final long computeDelay(ScheduleKey key, long j, int i) {
        long remaining = j - ((Clock) this.clock).getTime();
        DelayBounds bounds = (DelayBounds) this.values.get(key);
        long baseDelay = bounds.baseDelay;
        int attempt = i - 1;
        // Use at least 2 as the logarithm base input
        long logBase = baseDelay > 1L ? baseDelay : 2L;
        double factor = Math.max(1.0d, Math.log(10000.0d) / Math.log(logBase * attempt));
        return Math.min(Math.max((long) (Math.pow(3.0d, attempt) * baseDelay * factor), remaining), bounds.maxDelay);
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SchedulerConfig{clock=");
        sb.append(this.clock);
        sb.append(", values=");
        sb.append(this.values);
        sb.append("}");
        return sb.toString();
    }
}
