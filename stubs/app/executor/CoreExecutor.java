// Stand-in for the reporting SDK's pool provider (app.executor.CoreExecutor): the SDK's thread pools,
// its serial named executors (one thread a name, run in order), and posting to the main thread.
package app.executor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.core2.Instabug;
import app.job.Job;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CoreExecutor {
    private static volatile CoreExecutor instance;
    private static final Map<String, NamedExecutor> namedExecutors = new HashMap<>();
    private static Handler mainHandler;

    /** Pool for file and database work. */
    public final ThreadPoolExecutor ioExecutor;
    /** Pool for the rest of the background work. */
    public final ThreadPoolExecutor threadPool;
    /** Delayed and periodic work; scheduler is the same service. */
    public final ScheduledThreadPoolExecutor scheduledExecutor;
    public final ScheduledExecutorService scheduler;
    /** A serial executor: its tasks run one at a time, in the order they came. */
    public final java.util.concurrent.Executor orderedExecutor;
    /** Runs its tasks on the main thread (callbacks the system delivers through an executor). */
    private final androidx.biometric.m_2 mainExecutor = new androidx.biometric.m_2();

    private CoreExecutor() {
        ioExecutor = new ThreadPoolExecutor(2, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), daemonThreads("IBG-io"));
        threadPool = new ThreadPoolExecutor(2, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), daemonThreads("IBG-pool"));
        scheduledExecutor = new ScheduledThreadPoolExecutor(1, daemonThreads("IBG-scheduler"));
        scheduler = scheduledExecutor;
        orderedExecutor = getExecutor("IBG-ordered");
    }

    public androidx.biometric.m_2 getMainExecutor() {
        return mainExecutor;
    }

    public static CoreExecutor getInstance() {
        if (instance == null) {
            synchronized (CoreExecutor.class) {
                if (instance == null) {
                    instance = new CoreExecutor();
                }
            }
        }
        return instance;
    }

    /** The serial executor of the SDK's public API: the build and every API call run on it in order. */
    public static NamedExecutor get() {
        return getExecutor("API-executor");
    }

    /** The serial executor of the given name, made on first use. */
    public static NamedExecutor getExecutor(String name) {
        synchronized (namedExecutors) {
            NamedExecutor executor = namedExecutors.get(name);
            if (executor == null) {
                executor = new NamedExecutor(name);
                namedExecutors.put(name, executor);
            }
            return executor;
        }
    }

    public static NamedExecutor getExecutor() {
        return getExecutor("IBG-single-executor");
    }

    public static NamedExecutor getNamedExecutor(String name) {
        return getExecutor(name);
    }

    public static NamedExecutor getDatabaseExecutor() {
        return getExecutor("IBG-db-executor");
    }

    /** The application the SDK runs in, or null before it is built. */
    public static Context current() {
        return Instabug.getContext();
    }

    public static void execute(Runnable runnable) {
        getInstance().ioExecutor.execute(runnable);
    }

    public static void execute(Runnable runnable, String executorName) {
        getExecutor(executorName).execute(runnable);
    }

    public static void executeSerially(Runnable runnable) {
        getExecutor().execute(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        getInstance().threadPool.execute(runnable);
    }

    public static Future submit(Callable callable) {
        return getInstance().ioExecutor.submit(callable);
    }

    /** Runs at once on the main thread, or posts to it from another thread. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    public static void post(Runnable runnable) {
        mainHandler().post(runnable);
    }

    public static void postToMain(Runnable runnable) {
        post(runnable);
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static ThreadFactory daemonThreads(String prefix) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, prefix + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }

    /** One thread that runs its tasks in order; a Job's value can be waited for. */
    public static final class NamedExecutor implements Executor {
        public final String name;
        private final ExecutorService service;
        private volatile Thread worker;

        NamedExecutor(String name) {
            this.name = name;
            ThreadFactory threads = daemonThreads(name);
            this.service = Executors.newSingleThreadExecutor(runnable -> worker = threads.newThread(runnable));
        }

        @Override
        public void execute(Runnable runnable) {
            service.execute(runnable);
        }

        public Future submit(Callable callable) {
            return service.submit(callable);
        }

        /** Runs the job on this executor's thread and gives its value (null when it failed). */
        public Object execute(Job job) {
            return executeForResult(job);
        }

        public Object executeForResult(Job job) {
            if (Thread.currentThread() == worker) {
                // Already on this executor: waiting for the queue would never end.
                try {
                    return job.run();
                } catch (Exception e) {
                    logging.InstabugLog.error("IBG-Core", "Task on " + name + " failed", e);
                    return null;
                }
            }
            Future<Object> future = service.submit(job::run);
            try {
                return future.get();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            } catch (ExecutionException e) {
                logging.InstabugLog.error("IBG-Core", "Task on " + name + " failed", e.getCause());
                return null;
            }
        }
    }
}
