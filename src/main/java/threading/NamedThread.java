/*
 * Thread that adjusts itself as it starts, in one of two modes fixed by the constructor that built
 * it. Mode 0 lowers its Android thread priority to 9 before running. Mode 1 takes its name from
 * the counting factory that created it.
 */
package threading;

import app.executor.NamedThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NamedThread extends Thread {
    // 0: low-priority worker thread, 1: thread named by a counting factory
    public final int kind;
    public final ThreadFactory factory;

    public NamedThread(NamedThreadFactory countingThreadFactory, Runnable runnable) {
        super(runnable);
        this.kind = 1;
        this.factory = countingThreadFactory;
    }

    public final void interrupt() {
        switch (this.kind) {
            case 1:
                super.interrupt();
                return;
            default:
                super.interrupt();
                return;
        }
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            default:
                // The cast holds because only the NamedThreadFactory constructor sets kind to 1.
                NamedThreadFactory countingThreadFactory = (NamedThreadFactory) this.factory;
                synchronized (countingThreadFactory) {
                    // Naming happens when the thread starts, under the factory's lock, so threads
                    // starting at the same time get distinct numbers. With prefix "io" and count
                    // 3, the name is "IBG-io-3" and the count becomes 4.
                    setName("IBG-" + countingThreadFactory.prefix + "-" + countingThreadFactory.threadCount);
                    countingThreadFactory.threadCount++;
                }
                super.run();
                return;
        }
    }

    public NamedThread(factories.ThreadFactoryBase threadFactoryBase, Runnable runnable) {
        super(runnable);
        this.kind = 0;
        this.factory = threadFactoryBase;
    }
}
