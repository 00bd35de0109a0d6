/*
 * Owns the compose span listener: registerListener creates a TreatmentFormatter and adds it to the
 * shared SpanListenerRegistry.listeners set, while SpanCleanupTask removes it and clears stored
 * spans when tracing turns off. Both sides synchronize on this instance.
 */
package app.welroza;

import androidx.biometric.t_2;

import app.compose.ComposeSpanRepository;
import app.executor2.TaggedExecutor;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.LaunchLimitPolicy;
import app.security.TaggedWrapper;
import app.spanevents.SpanListenerRegistry;
import app.util2.TreatmentFormatter;
import compose.trace.ComposeTraceConfig;
import compose.trace.ComposeTormeTec;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.Executor;

public final class WelroZa {

    public final TaggedWrapper provider;

    public final ComposeTormeTec config;

    /**
     * Null means no listener is registered; it is set and cleared only while holding this
     * instance's monitor.
     */
    public TreatmentFormatter listener;

    public final ComposeSpanRepository store;

    public final Executor executor;

    public WelroZa(LaunchLimitPolicy sharedPreferencesProvider, TaggedExecutor executorService, TaggedWrapper coreFeature, ComposeTraceConfig composeTraceConfigurationProvider, ComposeSpanRepository spanRepository) {
        this.executor = executorService;
        this.provider = coreFeature;
        this.config = composeTraceConfigurationProvider;
        this.store = spanRepository;
    }

    public final void registerListener() {
        synchronized (this) {
            // The null check stops a second call from adding a duplicate, and nothing is
            // registered while the config reports tracing inactive.
            if (this.listener == null && ((ComposeTraceConfig) this.config).isComposeTraceActive()) {
                TreatmentFormatter telemetryTimelineListener = new TreatmentFormatter((t_2) this.provider.value);
                this.listener = telemetryTimelineListener;
                Set registeredListeners = SpanListenerRegistry.listeners;
                Collection listeners = SpanListenerRegistry.listeners;
                Intrinsics.checkNotNullExpressionValue(listeners, "listeners");
                listeners.add(telemetryTimelineListener);
            }
        }
    }
}
