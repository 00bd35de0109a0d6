/*
 * Lazily builds and caches process-wide APM objects and provides a Compose function that hosts a
 * factory-built node. getApmCore creates the trace config under a lock on TreatmentTimeline.class.
 * sessionManager first tries its weak reference without that lock, then re-checks and rebuilds
 * under the same lock through createSessionManager. getComposeDispatcher combines the session
 * repository and the trace config into a new WelroZa. A null from any source in these chains makes
 * the builder return null, and getApmCore retries on its next call because it caches only a
 * non-null result. Subclasses receive errors and events through the two abstract callbacks.
 */
package apm;

import android.content.Context;

import androidx.appcompat.app.g_2;
import androidx.biometric.t_2;
import androidx.compose.ui.platform.c1_2;
import androidx.compose.ui.platform.m0_2;
import androidx.lifecycle.LifecycleOwner;

import app.di.InstabugHelpers;

import apm.session.tasks.BridgeHandler;

import cache.CacheManager;

import kotlin.jvm.internal.Intrinsics;

import com.application.dairy.diary.DiaryAdapter;
import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;

import config.ApmConfigurationProvider;
import app.prefs2.CrashRequestPrefs;

import app.apmdb.ApmDbHandle;
import app.welroza.WelroZa;

import emptystate.ApmEmptyState;

import app.work2.ApmEvent;

import app.executor.CoreExecutor;
import app.executor.OrderedExecutor;

import files.FileDirectories;

import kotlin.jvm.functions.Function1;

import app.provider.InstabugHelper;

import interop.ComposeDefaults;

import invoke.FactoryInvoker;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.internal.Symbol;

import layout.ComposeNodeApplier;
import layout.ComposeNodeHolder;

import app.treatment.TreatmentTimeline;

import logging.AppLogger;

import androidx.compose.ui.Modifier;

import app.nestedscroll.NestedScrollDispatcher;

import node.NodeSetters;

import preferences.LazyContext;

import app.core.adapters.TaggedAdapter;

import k0.ComposeComposer;
import k0.ComposeScopeUpdater;
import androidx.compose.runtime.Composer;
import k0.ComposerImpl;
import saveable.ComposeLocalState;
import app.state.ComposeLocals;

import androidx.savedstate.SavedStateRegistryOwner;

import preferences.CoreSettings;
import slot.SlotSentinel;

import app.compose.ComposeSpanRepository;

import prefs.ApmStore;
import app.executor2.TaggedExecutor;

import compose.trace.ComposeTraceConfig;

import app.dairy.support2.DairyUiHelpers;

import ui.unit.DensityConverter;
import unit.ViewConfiguration;

import viewhost.ComposeNode;
import viewhost.ComposeNodeFactory;
import app.ui.actions.ComposeNodeKey;
import viewhost.ComposeNodeRef;
import app.ui.actions.DiaryContentLambdas;
import viewhost.HostScrollConnection;

import app.security.TaggedWrapper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class ApmComposeHolder {

    /**
     * Volatile, so a thread that reads a non-null config outside the lock sees it fully built;
     * written only inside getApmCore's synchronized block.
     */
    public static volatile ComposeTraceConfig apmCore;
    /**
     * Holds the repository weakly, so it can be collected when nothing else keeps it, and
     * sessionManager then builds a new one.
     */
    public static volatile WeakReference<ComposeSpanRepository> sessionManagerRef;
    public static volatile WelroZa composeDispatcher;
    /**
     * One shared instance, chained into the modifier of every node that HostContent creates.
     */
    public static final HostScrollConnection ComposeHost = new HostScrollConnection();
    public static final Symbol NONE = new Symbol("NONE");
    public static final Symbol PENDING = new Symbol("PENDING");
    public static final ApmEmptyState EMPTY_STATE = new ApmEmptyState();

    // Hosts a node created by the factory inside the current composition
    public static final void HostContent(
            Function1 factory, Modifier modifier0, Function1 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group lets the composer re-run only this call, via the restart block set at
        // the end, when its inputs change.
        composerImpl.startRestartGroup(-1783766393);
        int dirty;
        // Each parameter gets its own bit field in dirty: factory uses mask 14, modifier 112 and
        // content 896. A parameter bit set in defaults is marked as settled. If the caller passed
        // no state for a parameter, the composer compares it itself: for factory that gives 4 when
        // changed and 2 when not.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(factory) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier = modifier0;
        } else if ((changed & 112) == 0) {
            modifier = modifier0;
            dirty |= composerImpl.changedValue(modifier0) ? 32 : 16;
        } else {
            modifier = modifier0;
        }
        int contentDefault = defaults & 4;
        Function1 update;
        if (contentDefault != 0) {
            dirty |= 384;
            update = content;
        } else if ((changed & 896) == 0) {
            update = content;
            dirty |= composerImpl.changed(content) ? 256 : 128;
        } else {
            update = content;
        }
        // 146 is 2+16+128, the "unchanged" values of all three parameters, so the body is skipped
        // only when none changed and the composer allows skipping.
        if ((dirty & 731) == 146 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are substituted only when the body runs, so a skipped call keeps the values
            // it was given.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (contentDefault != 0) {
                update = ComposeDefaults.defaultUpdate;
            }
            // Remembers the NestedScrollDispatcher in a slot: it is created on first composition
            // and the same instance is reused on every recomposition.
            composerImpl.startReplaceableGroup(-492369756);
            Object slot = composerImpl.nextSlot();
            if (slot == SlotSentinel.EMPTY) {
                slot = new NestedScrollDispatcher();
                composerImpl.updateValue(slot);
            }
            composerImpl.endGroup(false);
            NestedScrollDispatcher nestedScrollDispatcher = (NestedScrollDispatcher) slot;
            Modifier materialized =
                    DairyUiHelpers.materializeModifier(composerImpl, e_2.Y(modifier, ComposeHost, nestedScrollDispatcher));
            DensityConverter density = (DensityConverter) composerImpl.consume(c1_2.e);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(c1_2.k);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(m0_2.d);
            SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) composerImpl.consume(m0_2.e);
            composerImpl.startReplaceableGroup(-430628662);
            Context context = (Context) composerImpl.consume(m0_2.b);
            ComposeComposer updater = e_2.a0(composerImpl);
            ComposeLocalState localState = (ComposeLocalState) composerImpl.consume(ComposeLocals.stateRegistry);
            // The composition's position hash is turned into a string and passed with the state
            // registry to the node factory.
            String compoundKey = String.valueOf(composerImpl.compoundKeyHash);
            ComposeNodeFactory nodeFactory =
                    new ComposeNodeFactory(context, factory, updater, nestedScrollDispatcher, localState, compoundKey, 0);
            composerImpl.endGroup(false);
            composerImpl.startReplaceableGroup(1886828752);
            if (!(composerImpl.applier instanceof ComposeNodeApplier)) {
                e_2.P();
                throw null;
            }
            // When the composer is inserting, a new node is created through the factory. Otherwise
            // the existing node at this position is reused.
            composerImpl.start(null, 125, 1, null);
            composerImpl.nodeExpected = true;
            if (composerImpl.inserting) {
                composerImpl.createNode(new FactoryInvoker(nodeFactory, 7));
            } else {
                composerImpl.useNode();
            }
            // Each setter is applied after creation or reuse, so updated locals and the modifier
            // reach the node on every recomposition.
            e_2.e0(composerImpl, materialized, NodeSetters.setModifier);
            e_2.e0(composerImpl, density, NodeSetters.setDensity);
            e_2.e0(composerImpl, lifecycleOwner, NodeSetters.setLifecycleOwner);
            e_2.e0(composerImpl, savedStateRegistryOwner, NodeSetters.setSavedStateOwner);
            e_2.e0(composerImpl, viewConfiguration, DiaryContentLambdas.layoutDirectionSetter);
            e_2.e0(composerImpl, update, ComposeNodeKey.kind);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
        }
        // endRestartGroup returns null when nothing read here can invalidate the call. Otherwise
        // the restart block re-invokes the function with the same arguments.
        ComposeScopeUpdater scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new androidx.compose.foundation.lazy.layout.x_2(factory, modifier, update, changed, defaults, 5);
        }
    }

    public static final MutableStateFlow mutableStateFlow(Object value) {
        // A null value is replaced by c_2.b, so the flow never starts with null itself.
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value == null ? c_2.b : value);
    }

    public static final String bugReportDirectory(Context context, String reportId) {
        // Returns null unless both arguments are present. For example, reportId "42" gives
        // "<root>/bug_reporting/Bug_42/", with a trailing slash.
        if (reportId != null && context != null) {
            return FileDirectories.getRootDirectory(context).getAbsolutePath() + "/bug_reporting/Bug_" + reportId + "/";
        }
        return null;
    }

    /**
     * Returns null if the bridge, the database manager or the trace config is missing. On success
     * it also replaces sessionManagerRef, so a direct call discards any earlier repository.
     */
    public static ComposeSpanRepository createSessionManager() {
        final BridgeHandler bridge = TreatmentTimeline.getBridge();
        ComposeSpanRepository repository = null;
        if (bridge != null) {
            final ApmDbHandle databaseManager = TreatmentTimeline.getDatabaseManager();
            ApmEvent composeEventDispatcher;
            if (databaseManager != null) {
                final LazyContext lazyContext = new LazyContext(28);
                final InstabugHelper instabugHelper = new InstabugHelper(27);
                final AppLogger logger = TreatmentTimeline.timelineState();
                composeEventDispatcher = new ApmEvent(logger, databaseManager, lazyContext, instabugHelper);
            } else {
                composeEventDispatcher = null;
            }
            if (composeEventDispatcher != null) {
                // sessionManager calls this while holding the TreatmentTimeline.class lock, and
                // getApmCore takes the same lock. Java monitors are reentrant, so the nested call
                // does not block.
                final ComposeTraceConfig apmCore = getApmCore();
                if (apmCore != null) {
                    final AppLogger logger2 = TreatmentTimeline.timelineState();
                    repository = new ComposeSpanRepository(composeEventDispatcher, bridge, apmCore, logger2);
                    sessionManagerRef = new WeakReference<>(repository);
                }
            }
        }
        return repository;
    }

    /**
     * Throws IllegalStateException when the holder has no viewNode; otherwise it casts the
     * reference to ComposeNode.
     */
    public static final ComposeNode requiredNode(final ComposeNodeHolder composeNodeHolder) {
        final ComposeNodeRef nodeRef0 = composeNodeHolder.viewNode;
        if (nodeRef0 == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return (ComposeNode) nodeRef0;
    }

    /**
     * Builds a new WelroZa on every call and overwrites composeDispatcher; the stored value is
     * not read here.
     */
    public static WelroZa getComposeDispatcher() {
        // If no repository can be obtained, spanHandler stays null and the method returns null
        // without touching composeDispatcher.
        final ComposeSpanRepository sessionManager = sessionManager();
        WelroZa welroZa = null;
        t_2 spanHandler;
        if (sessionManager != null) {
            final CacheManager cacheManager = TreatmentTimeline.getCacheManager();
            final DiaryAdapter diaryAdapter = new DiaryAdapter(28);
            final AppLogger logger = TreatmentTimeline.timelineState();
            final g_2 loggerWrapper = new g_2(logger);
            spanHandler = new t_2(sessionManager, cacheManager, diaryAdapter, loggerWrapper);
        }
        else {
            spanHandler = null;
        }
        TaggedWrapper composeDispatcher2;
        if (spanHandler != null) {
            composeDispatcher2 = new TaggedWrapper(spanHandler, 24);
        }
        else {
            composeDispatcher2 = null;
        }
        if (composeDispatcher2 != null) {
            final ComposeTraceConfig apmCore = getApmCore();
            if (apmCore != null) {
                // sessionManager is called a second time here. If the first repository was
                // collected in between, this one may be a different instance from the one inside
                // spanHandler.
                final ComposeSpanRepository sessionManager2 = sessionManager();
                if (sessionManager2 != null) {
                    final ApmConfigurationProvider apmConfigurationProvider = TreatmentTimeline.getApmConfigurationProvider();
                    Intrinsics.checkNotNullExpressionValue(apmConfigurationProvider, "getApmConfigurationProvider()");
                    final OrderedExecutor orderedExecutor = CoreExecutor.getInstance().orderedExecutor;
                    Intrinsics.checkNotNullExpressionValue(orderedExecutor, "getInstance().orderedExecutor");
                    // Events are run on the shared ordered executor under the
                    // "ComposeEventDispatcher" tag.
                    final TaggedExecutor taggedExecutor = new TaggedExecutor(orderedExecutor, "ComposeEventDispatcher");
                    welroZa = new WelroZa(apmConfigurationProvider, taggedExecutor, composeDispatcher2, apmCore, sessionManager2);
                    composeDispatcher = welroZa;
                }
            }
        }
        return welroZa;
    }

    /**
     * Double-checked locking: the volatile field is read once without the lock, then read again
     * under it, so only one thread builds the config.
     */
    public static ComposeTraceConfig getApmCore() {
        ComposeTraceConfig config = apmCore;
        if (config == null) {
            synchronized (TreatmentTimeline.class) {
                config = apmCore;
                if (config == null) {
                    final TaggedAdapter providerAdapter = TreatmentTimeline.createProviderAdapter();
                    config = null;
                    if (providerAdapter != null) {
                        final ApmStore composeEventDispatcher = TreatmentTimeline.getComposeEventDispatcher();
                        CrashRequestPrefs crashRequestPrefs;
                        if (composeEventDispatcher != null) {
                            crashRequestPrefs = new CrashRequestPrefs(composeEventDispatcher);
                        }
                        else {
                            crashRequestPrefs = null;
                        }
                        // The config is built and cached only when both the provider adapter and
                        // the store exist. Otherwise null is returned and the next call tries
                        // again.
                        if (crashRequestPrefs != null) {
                            final ApmConfigurationProvider apmConfigurationProvider = TreatmentTimeline.getApmConfigurationProvider();
                            Object properties = ComposeTraceConfig.properties;
                            Intrinsics.checkNotNullExpressionValue(apmConfigurationProvider, "apmConfigurationProvider");
                            final CoreSettings coreSettings = InstabugHelpers.getCoreSettings();
                            config = apmCore = new ComposeTraceConfig(apmConfigurationProvider, coreSettings, providerAdapter, crashRequestPrefs);
                        }
                    }
                }
            }
        }
        return config;
    }

    public static ComposeSpanRepository sessionManager() {
        // Fast path: returns a still-reachable repository without locking.
        final Reference<ComposeSpanRepository> ref0 = sessionManagerRef;
        ComposeSpanRepository manager;
        if (ref0 != null) {
            manager = ref0.get();
            if (manager != null) {
                return manager;
            }
        }
        synchronized (TreatmentTimeline.class) {
            final Reference<ComposeSpanRepository> ref1 = sessionManagerRef;
            // Re-checks under the lock so that threads racing past the fast path build only one
            // repository.
            if (ref1 == null || (manager = ref1.get()) == null) {
                manager = createSessionManager();
            }
        }
        return manager;
    }

    public abstract void onError(final Throwable error);

    public abstract void onEvent(final ApmEvent event);
}
