// Stand-in for the reporting SDK's low-priority thread factory (factories.ThreadFactoryBase): its
// threads are threading.NamedThread of kind 0 (background priority).
package factories;

import java.util.concurrent.ThreadFactory;

import threading.NamedThread;

public class ThreadFactoryBase implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new NamedThread(this, runnable);
    }
}
