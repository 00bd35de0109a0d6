package app.executor;

import java.util.concurrent.ThreadFactory;

import threading.NamedThread;

/**
 * A {@link ThreadFactory} whose threads run their task at background
 * priority and report failures with this factory's prefix.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final String prefix;
    public int threadCount;

    public NamedThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    public final Thread createThread(Runnable runnable) {
        return new NamedThread(this, runnable);
    }

    @Override
    public final Thread newThread(final Runnable r) {
        // Each task is wrapped in TaskRunnable mode 0, which lowers the thread to background
        // priority and logs failures with the prefix.
        return createThread(new TaskRunnable(0, this, r));
    }

}
