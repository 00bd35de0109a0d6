/*
 * ThreadFactory that wraps each task, asks the delegate factory for the thread, and then renames
 * that thread with a per-factory sequence number.
 */
package threading;

import androidx.datastore.preferences.protobuf.h_2;

import android.support.v4.media.g_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import factories.ThreadFactoryBase;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter;
    public final ThreadFactory delegate;
    public final boolean daemon;
    public final ErrorHandler errorHandler;
    public final String threadNamePrefix;

    public NamedThreadFactory(ThreadFactoryBase delegate, String threadNamePrefix, boolean daemon) {
        h_2 defaultHandler = ErrorHandler.defaultHandler;
        this.threadCounter = new AtomicInteger();
        this.delegate = delegate;
        this.threadNamePrefix = threadNamePrefix;
        this.errorHandler = defaultHandler;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The task is wrapped together with this factory before the delegate sees it.
        runnable = new g_2(13, this, runnable);
        Thread newThread = this.delegate.newThread(runnable);
        // getAndIncrement gives each thread a distinct number starting from 0, even under
        // concurrent calls. With prefix "disk", the first two threads are "glide-disk-thread-0"
        // and "glide-disk-thread-1". The name set here replaces any name the delegate gave.
        newThread.setName("glide-" + this.threadNamePrefix + "-thread-" + this.threadCounter.getAndIncrement());
        return newThread;
    }
}
