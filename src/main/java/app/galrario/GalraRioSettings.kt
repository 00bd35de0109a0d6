/*
 * Decides whether UI loading instrumentation is on by combining checks on the host policy with a
 * locally stored feature flag. Six diagnostics preferences, each with its own key and default, are
 * backed by the SharedPreferences taken from the mapper's target. Typed properties delegate to
 * those preferences, and of them only featureEnabled feeds the decision.
 */
package app.galrario

import android.content.SharedPreferences
import app.core.adapters.TaggedAdapter
import app.core2.ActionDispatcher
import app.prefs2.LaunchLimitPolicy
import app.prefs2.LaunchPolicyHolder
import preference.Preference
import prefdelegate.DiagnosticsStore

class GalraRioSettings(host: LaunchPolicyHolder, logger: ActionDispatcher, mapper: TaggedAdapter) :
    TormeTec {
    private val host: LaunchLimitPolicy = host
    private val logger = logger
    /**
     * Every preference wraps the same mapper.target cast to SharedPreferences, so a target of any
     * other type makes construction throw ClassCastException.
     */
    private val featureEnabledPref: Preference = DiagnosticsStore(mapper.target as SharedPreferences, "key_web_view_trace_feature_enabled", false)
    private val requestLimitPref: Preference = DiagnosticsStore(mapper.target as SharedPreferences, "key_web_view_trace_request_limit", 200)
    private val storeLimitPref: Preference = DiagnosticsStore(mapper.target as SharedPreferences, "key_web_view_trace_store_limit", 1000)
    private val maxCallbackThresholdPref: Preference = DiagnosticsStore(mapper.target as SharedPreferences, "key_web_view_trace_max_callback_threshold", 2000)
    private val partialFeatureEnabledPref: Preference = DiagnosticsStore(mapper.target as SharedPreferences, "key_web_view_trace_partial_feature_enabled", false)
    private val partialViewPercentagePref: Preference = DiagnosticsStore(mapper.target as SharedPreferences, "key_web_view_trace_partial_view_percentage", 0.75f)
    private val requestLimit: Int by requestLimitPref
    private val storeLimit: Int by storeLimitPref
    private val featureEnabled: Boolean by featureEnabledPref
    /**
     * Fixed at true, so once the host checks pass, the result equals featureEnabled.
     */
    private val enabledFlag: Boolean = true
    private val maxCallbackThresholdMs: Int by maxCallbackThresholdPref
    private val partialViewEnabled: Boolean by partialFeatureEnabledPref
    private val partialViewPercentage: Float by partialViewPercentagePref

    override fun isUiLoadingSdkEnabled(): Boolean {
        // The field is typed LaunchLimitPolicy but was assigned from a LaunchPolicyHolder
        // argument, so this cast back succeeds and gives access to isEnabled, apmStore and
        // uiLoadingSdkPref.
        val policy = host as LaunchPolicyHolder
        // All three host checks must pass. A null apmStore makes the comparison false, and the SDK
        // preference result is cast to Boolean. Example: all three true with featureEnabled false
        // returns false.
        if (policy.isEnabled() && policy.apmStore?.getBoolean("UI_LOADING_ENABLED", false) == true && (policy.uiLoadingSdkPref.get(
                true,
                "UI_LOADING_SDK_ENABLED"
            ) as Boolean)
        ) {
            if (featureEnabled) return enabledFlag
        }
        return false
    }
}
