/*
 * Pairs a scheduled executor with an insertion-ordered set called pending. The executor is stored
 * as passed in, and the set starts empty.
 */
package trace;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TraceScheduler {
    public final ScheduledExecutorService executor;
    public final LinkedHashSet pending;

    public TraceScheduler(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.executor = scheduledThreadPoolExecutor;
        this.pending = new LinkedHashSet();
    }
}
