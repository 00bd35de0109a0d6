/*
 * Keeps the in-memory network diagnostics and saves them to shared preferences in batches.
 * NetworkDiagnosticsTask instances change diagnostics and requestCount, then call scheduleDump.
 * scheduleDump either saves at once after five counted requests or arms a ten-second timer. The
 * timer's task queues a keyed save on the ordered executor. saveToCache writes today and the last
 * active day as one JSON string and resets the counter.
 */
package app.diagnostics2;

import android.content.SharedPreferences;

import androidx.biometric.m_2;

import app.executor.ManagedExecutorService;
import app.executor.OrderedExecutor;
import app.util3.AppUtils;
import app.work2.MultiTask;

import diagnostics.DiagnosticsCallback;
import diagnostics.NetworkDiagnosticsConfig;
import diagnostics2.NetworkDiagnosticsWrapper;

import logging.InstabugLog;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class NetworkDiagnosticsManagerImpl implements NetworkDiagnosticsManager {
    private final static long DUMP_DELAY_MS = 10000; // 10 seconds
    private final static int DUMP_REQUESTS_COUNT = 5;

    public final ManagedExecutorService taskRunner;
    public final DiagnosticsCallback settings;
    public final MultiTask cacheStore;
    public NetworkDiagnosticsWrapper diagnostics;
    public final ScheduledExecutorService scheduler;

    public final Executor executor;
    /**
     * Requests counted since the last successful save; only saveToCache resets it.
     */
    public int requestCount;
    /**
     * Pending timed dump; null when none is armed or after a threshold save.
     */
    public ScheduledFuture dumpTask;

    public NetworkDiagnosticsManagerImpl(
            final OrderedExecutor taskRunner,
            final NetworkDiagnosticsConfig settings,
            final MultiTask cacheStore,
            final ScheduledThreadPoolExecutor scheduler,
            final m_2 executor
    ) {
        this.taskRunner = taskRunner;
        this.settings = settings;
        this.cacheStore = cacheStore;
        this.scheduler = scheduler;
        this.executor = executor;
    }


    /**
     * Each call cancels any armed timer without interrupting one already running, so steady
     * traffic keeps pushing the timed dump back. Example: four requests 2 s apart each rearm the
     * 10 s timer; the fifth reaches the threshold and saves immediately.
     */
    public final void scheduleDump() {
        if (dumpTask != null) {
            dumpTask.cancel(false);
        }
        dumpTask = null;
        if (requestCount >= DUMP_REQUESTS_COUNT) {
            InstabugLog.verbose("IBG-Core", "Request count threshold reached. Dumping network diagnostics to cache");
            InstabugLog.debug("IBG-Core", "ND: " + diagnostics);
            saveToCache();
        } else {
            // The timer task is type 3, which hands a type 4 save task to the ordered executor
            // instead of saving on the scheduler thread.
            dumpTask = scheduler.schedule(
                    new NetworkDiagnosticsTask(this, 3),
                    DUMP_DELAY_MS,
                    TimeUnit.MILLISECONDS
            );
        }
    }

    public final void saveToCache() {
        try {
            // Nothing is written when no requests were counted, or while diagnostics are still
            // null before loading.
            if (requestCount > 0) {
                NetworkDiagnosticsWrapper d = this.diagnostics;
                if (d != null) {
                    // If the editor is null the counter is still reset below, so those counts are
                    // not saved until more requests arrive.
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) cacheStore.editor;
                    if (editor != null) {
                        JSONObject object = new JSONObject();
                        object.put("today", new JSONObject(AppUtils.toJson(d.today)));
                        object.put("last_active_day", new JSONObject(AppUtils.toJson(d.lastActiveDay)));
                        // commit writes synchronously on the calling thread.
                        SharedPreferences.Editor updated = editor.putString("network_diagnostics_wrapper", object.toString());
                        if (updated != null) {
                            updated.commit();
                        }
                    }
                    requestCount = 0;
                }
            }
        } catch (Throwable th) {
            // JSONObject.put can throw the checked JSONException; it propagates as is through the
            // unchecked rethrow.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
