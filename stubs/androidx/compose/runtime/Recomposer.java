// Stand-in for androidx.compose.runtime.Recomposer (Compose runtime): here only the scheduler that runs a
// composition again after a state it read was written. The run is posted to the main looper, once
// per looper turn however many writes came before it; runPending() runs what is waiting at once. The
// screen of an activity that is finishing (or destroyed), or of another application than the process's
// (one left from an earlier application in the same JVM), is not run again.
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class Recomposer {
    // The shape of a real recomposer for the code's copy of its frame loop; the scheduling below
    // does the work, so these stay empty.
    public final Object stateLock = new Object();
    public final ArrayList<Object> compositionInvalidations = new ArrayList<>();
    public final ArrayList<Object> knownCompositions = new ArrayList<>();
    public final BroadcastFrameClock frameClock = new BroadcastFrameClock();

    private static final Object LOCK = new Object();
    private static final LinkedHashSet<CompositionImpl> PENDING = new LinkedHashSet<>();
    private static boolean posted;
    private static Handler handler;
    private static final Runnable RUN_PENDING = Recomposer::runPending;

    public Recomposer() {
    }

    public Object updateStateLocked() {
        return null;
    }

    public static void recordComposerModifications(Recomposer recomposer) {
    }

    /** Runs the composition again; it has applied its changes when this returns, so null. */
    public static CompositionImpl performRecompose(Recomposer recomposer, CompositionImpl composition, Object modifiedValues) {
        composition.recompose();
        return null;
    }

    public static void handleCompositionError(Recomposer recomposer, Exception e, boolean recoverable, int kind) {
        throw new RuntimeException(e);
    }

    public static void applySnapshot(androidx.compose.runtime.snapshots.MutableSnapshot snapshot) {
        snapshot.apply();
    }

    static void schedule(CompositionImpl composition) {
        synchronized (LOCK) {
            if (handler == null) {
                Looper main = Looper.getMainLooper();
                if (main == null) {
                    // No main looper (a plain JVM): the host calls runPending() itself.
                    PENDING.add(composition);
                    return;
                }
                handler = new Handler(main);
            }
            if (posted && handler.getLooper().isCurrentThread() && !handler.hasCallbacks(RUN_PENDING)) {
                // The looper dropped the queued run (a host that resets its queue, as a test runner does
                // between tests): the compositions that waited for it went with it.
                PENDING.clear();
                posted = false;
            }
            if (!PENDING.add(composition) || posted) {
                return;
            }
            posted = true;
        }
        handler.post(RUN_PENDING);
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
            // a finishing activity's screen is going away: it is not composed again
            Object host = composition.getHost();
            if (host instanceof android.app.Activity
                    && (((android.app.Activity) host).isFinishing() || ((android.app.Activity) host).isDestroyed()
                    || ((android.app.Activity) host).getApplication() != currentApplication())) {
                continue;
            }
            composition.recompose();
        }
    }

    /** The process's application, or null while none is up (between two applications in one JVM). */
    private static android.app.Application currentApplication() {
        try {
            return android.app.ActivityThread.currentApplication();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** True when some composition waits for a new pass. */
    public static boolean hasPending() {
        synchronized (LOCK) {
            return !PENDING.isEmpty();
        }
    }
}
