// Stand-in for androidx.compose.runtime.CompositionImpl (Compose runtime): one composition, i.e. one
// screen's content with its composer, its groups and slots, the states it read, the coroutine scope
// of its effects and the record of what it shows (standin.ShownScreen).
// setContent runs the content once; a write to a state read during a run schedules another run on
// the main looper (Recomposer); dispose forgets every remembered value and cancels its effects.
package androidx.compose.runtime;

import androidx.compose.runtime.standin.ShownScreen;
import androidx.compose.runtime.standin.StateTracking;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class CompositionImpl implements Composition, StateTracking.Reader {
    private final ComposerImpl composer;
    private final ShownScreen screen;
    private final Object host;
    private final Map<CompositionLocal<?>, Object> hostLocals = new HashMap<>();
    private final Map<CompositionLocal<?>, Object> defaults = new HashMap<>();
    private Object content;
    private boolean disposed;
    private boolean running;
    private boolean dirty;
    private CoroutineScope effectScope;

    public CompositionImpl(Applier<?> applier, Object host) {
        this.host = host;
        this.composer = new k0.ComposerImpl(applier != null ? applier : new androidx.compose.runtime.standin.RootApplier(), this);
        this.screen = new ShownScreen(this);
    }

    /** A composition whose locals start from those the parent provides (a subcomposition). */
    public CompositionImpl(Applier<?> applier, Object host, CompositionContext parent) {
        this(applier, host);
        if (parent != null && parent.composition != null) {
            hostLocals.putAll(parent.composition.hostLocals);
        }
    }

    public Object getHost() {
        return host;
    }

    public ShownScreen getScreen() {
        return screen;
    }

    public ComposerImpl getComposer() {
        return composer;
    }

    /** Values every pass starts with, below anything the content provides. */
    public void provideToContent(ProvidedValue<?> value) {
        hostLocals.put(value.getCompositionLocal(), value.getValue());
    }

    /** The default of a local nobody provided, computed once for this composition. */
    @SuppressWarnings("unchecked")
    <T> T defaultOf(CompositionLocal<T> local) {
        if (!defaults.containsKey(local)) {
            defaults.put(local, local.defaultValue());
        }
        return (T) defaults.get(local);
    }

    Map<CompositionLocal<?>, Object> hostLocals() {
        return Collections.unmodifiableMap(hostLocals);
    }

    @Override
    public void setContent(Object content) {
        this.content = content;
        recompose();
    }

    /** Runs the content again now (on the main thread). */
    public void recompose() {
        if (disposed) {
            return;
        }
        if (running) {
            dirty = true;
            return;
        }
        running = true;
        dirty = false;
        screen.clear();
        StateTracking.push(this);
        try {
            composer.compose(content);
        } finally {
            StateTracking.pop();
            running = false;
        }
        if (dirty) {
            Recomposer.schedule(this);
        }
    }

    @Override
    public void onStateChanged() {
        if (!disposed) {
            if (running) {
                dirty = true;
            } else {
                Recomposer.schedule(this);
            }
        }
    }

    /** The scope LaunchedEffect and rememberCoroutineScope launch in: main dispatcher, cancelled on dispose. */
    public CoroutineScope effectScope() {
        if (effectScope == null) {
            effectScope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        }
        return effectScope;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        composer.disposeAll();
        if (effectScope != null) {
            CoroutineScopeKt.cancel(effectScope, null);
        }
        screen.clear();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    // The shape of a real composition for the code's copy of the recomposer's frame loop: reads are
    // tracked by the states (standin.StateTracking), so these sets stay empty.
    public final java.util.Set<Object> readObservations = java.util.Collections.emptySet();
    public final java.util.Set<Object> derivedObservations = java.util.Collections.emptySet();

    // A run applies its changes in place (nodes, slots) and starts its effects as it ends, so nothing is
    // left for the frame loop's apply steps.
    public void applyChanges() {
    }

    public void applyLateChanges() {
    }

    public void changesApplied() {
    }

    public void insertMovableContent(java.util.List<?> references) {
    }
}
