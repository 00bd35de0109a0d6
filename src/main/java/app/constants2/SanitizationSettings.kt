/*
 * Holds two persisted sanitization settings in the bus's SharedPreferences: whether keyword
 * sanitization is on, true by default, and the keyword list, which defaults to
 * SanitizationDefaults.defaultKeywords.
 */
package app.constants2

import android.content.SharedPreferences
import app.core.adapters.TaggedAdapter
import app.prefs.Preference
import app.prefs2.LaunchLimitPolicy

class SanitizationSettings(fallback: LaunchLimitPolicy, bus: TaggedAdapter) : SanitizationSource {
    var keywordSanitizationFeatureEnabled by Preference(bus.preferences as SharedPreferences, "IS_KW_SANITIZATION_FEATURE_ENABLED", true)
    var iBGSanitizationKeywords by Preference(bus.preferences as SharedPreferences, "SANITIZATION_KEYWORDS", SanitizationDefaults.defaultKeywords)
}
