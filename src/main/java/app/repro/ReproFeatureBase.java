/*
 * Base for repro features that run their work on an ordered executor under a per-feature key. The
 * active set decides whether a feature is in use, and subclasses supply cleanUp and a dispatcher.
 * configure queues its work on the feature's key without waiting. isEnabled submits a callable on
 * the same key and blocks until its Boolean result is ready.
 */
package app.repro;

import androidx.lifecycle.q0_2;
import app.executor.ManagedExecutorService;
import app.executor.OrderedExecutor;
import app.hub.InvokeCallable;

import java.util.LinkedHashSet;

public abstract class ReproFeatureBase implements EventScheduler {
    /**
     * Any entry here marks the feature as in use. Insertion order is kept.
     */
    public final LinkedHashSet active;
    /**
     * Executor key that every task of this feature is queued under.
     */
    public final String key;
    public final ManagedExecutorService bus;

    public ReproFeatureBase(OrderedExecutor orderedExecutor, String keyedString) {
        this.bus = orderedExecutor;
        this.key = keyedString;
        this.active = new LinkedHashSet();
    }

    public abstract void cleanUp();

    public abstract oq.c_2 getDispatcher();

    /**
     * True while the active set holds at least one entry. Subclasses check it before forwarding
     * work.
     */
    public final boolean hasActive() {
        return !active.isEmpty();
    }

    @Override
    public final void configure(MelvomexApplicationType configProvider) {
        vl.x_2.m(configProvider, "configProvider");
        ReproConfigLambda settingsAction = new ReproConfigLambda(13, configProvider, this);
        androidx.compose.ui.platform.u_2 runnable = new androidx.compose.ui.platform.u_2(settingsAction, 8);
        ((OrderedExecutor)bus).executeKeyed(runnable, key);
    }

    public final boolean isEnabled() {
        try {
            q0_2 callableAdapter = new q0_2(this, 23);
            InvokeCallable callable = new InvokeCallable(callableAdapter, 1);
            // Blocks the caller until the keyed task has run. Checked exceptions from get(), such
            // as InterruptedException or ExecutionException, reach the caller through rethrow
            // without being declared.
            return (Boolean) ((OrderedExecutor)bus).submitKeyed(key, callable).get();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
