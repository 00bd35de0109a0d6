/*
 * Decides whether compose tracing is active by combining a launch policy with preference-backed
 * flags that are read through Kotlin property delegation. The trace flag and both limits live in a
 * DiagnosticsStore on the adapter's target, while the layout flag comes from the crash request
 * prefs. A delegated property calls its delegate's getValue on each access, so the answer follows
 * current stored values.
 */
package compose.trace

import app.core.adapters.TaggedAdapter
import app.core2.ActionDispatcher
import app.preference.Preference
import app.prefs2.CrashRequestPrefs
import app.prefs2.LaunchPolicyHolder
import app.prefs2.PreferenceProperty
import app.prefstore.DiagnosticsStore

class ComposeTraceConfig(
    private val store: LaunchPolicyHolder,
    private val dispatcher: ActionDispatcher,
    private val adapter: TaggedAdapter,
    private val crashPrefs: CrashRequestPrefs
) : TraceFeatureFlags {

    /**
     * Defaults to false, so tracing stays off until this preference is explicitly set.
     */
    private val composeTraceEnabled: Preference<Boolean> =
        DiagnosticsStore(adapter.target, KEY_COMPOSE_TRACE_FEATURE_ENABLED, false)

    /**
     * Defaults to true, so only an explicit false turns this gate off.
     */
    private val composeLayoutBeEnabled: Preference<Boolean> =
        PreferenceProperty(crashPrefs.prefs, KEY_COMPOSE_LAYOUT_BE_ENABLED, true)

    private val requestLimit: Preference<Int> =
        DiagnosticsStore(adapter.target, KEY_COMPOSE_TRACE_REQUEST_LIMIT, 200)

    private val storeLimit: Preference<Int> =
        DiagnosticsStore(adapter.target, KEY_COMPOSE_TRACE_STORE_LIMIT, 1000)

    private val initialized: Boolean

    private val _requestLimit   by requestLimit

    private val _storeLimit     by storeLimit

    private val featureEnabled       by composeTraceEnabled

    private val composeCustomLayoutBEEnabled  by composeLayoutBeEnabled

    init {
        initialized = true
    }

    /**
     * All four conditions must hold, and && short-circuits, so no preference is read unless launch
     * is allowed.
     */
    override fun isComposeTraceActive(): Boolean =
        store.isLaunchAllowed()
            && featureEnabled
            && initialized
            && composeCustomLayoutBEEnabled

    private companion object {
        const val KEY_COMPOSE_TRACE_FEATURE_ENABLED = "key_compose_trace_feature_enabled"
        const val KEY_COMPOSE_LAYOUT_BE_ENABLED = "key_compose_layout_be_enabled"
        const val KEY_COMPOSE_TRACE_REQUEST_LIMIT = "key_compose_trace_request_limit"
        const val KEY_COMPOSE_TRACE_STORE_LIMIT = "key_compose_trace_store_limit"
    }
}
