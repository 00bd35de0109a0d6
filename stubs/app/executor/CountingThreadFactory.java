// Stand-in for the reporting SDK's counting thread factory (app.executor.CountingThreadFactory): names
// its threads "IBG-<prefix>-<n>".
package app.executor;

import java.util.concurrent.ThreadFactory;

public class CountingThreadFactory implements ThreadFactory {
    public final String prefix;
    public int threadCount;

    public CountingThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        threadCount++;
        Thread thread = new Thread(runnable, "IBG-" + prefix + "-" + threadCount);
        thread.setDaemon(true);
        return thread;
    }
}
