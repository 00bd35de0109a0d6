// Stand-in for androidx.compose.runtime.Recomposer (Compose runtime): here only the scheduler that runs a
// composition again after a state it read was written. The run is posted to the main looper, once
// per looper turn however many writes came before it; runPending() runs what is waiting at once.
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class Recomposer {
    private static final Object LOCK = new Object();
    private static final LinkedHashSet<CompositionImpl> PENDING = new LinkedHashSet<>();
    private static boolean posted;
    private static Handler handler;

    private Recomposer() {
    }

    static void schedule(CompositionImpl composition) {
        synchronized (LOCK) {
            if (!PENDING.add(composition) || posted) {
                return;
            }
            posted = true;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(Recomposer::runPending);
    }

    /** Runs every composition waiting for a new pass. Call on the main thread. */
    public static void runPending() {
        ArrayList<CompositionImpl> batch;
        synchronized (LOCK) {
            posted = false;
            batch = new ArrayList<>(PENDING);
            PENDING.clear();
        }
        for (CompositionImpl composition : batch) {
            composition.recompose();
        }
    }

    /** True when some composition waits for a new pass. */
    public static boolean hasPending() {
        synchronized (LOCK) {
            return !PENDING.isEmpty();
        }
    }
}
