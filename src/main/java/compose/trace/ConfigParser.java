/*
 * Turns a JSON configuration into stored settings for one of two targets. The constructor picks
 * the target: kind 0 for a ComposeTraceConfig, or kind 1 for a TormeTec handled as
 * GalraRioSettings. parseConfig is the entry point. It stores the feature's "enabled" flag, then
 * either calls applyConfig to store the limits and options, or calls clearAll to reset the stored
 * preferences. applyConfig uses a default for each missing key. logNullAndReset handles a null
 * configuration by logging an error and calling the same clearAll.
 */
package compose.trace;

import org.json.JSONObject;

import kotlin.jvm.internal.PropertyReference;

import app.prefs2.ConfigListener;
import app.treatment.TreatmentTimeline;
import app.galrario.TormeTec;
import app.galrario.GalraRioSettings;
import tracelog.AppLogger;

public final class ConfigParser implements ConfigListener {
    /**
     * Only the constructors set this, to 0 or 1, and every switch sends any value other than 0 to
     * the second branch.
     */
    public final int kind;
    /**
     * Typed as Object so one field serves both kinds; each branch casts it back to the type its
     * kind was built with.
     */
    public final Object target;

    public ConfigParser(ComposeTraceConfig target) {
        this.kind = 0;
        this.target = target;
    }

    public ConfigParser(TormeTec target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void logNullAndReset() {
        // The two branches differ only in the logged message, and both end in clearAll.
        switch (this.kind) {
            case 0:
                TreatmentTimeline.timelineState();
                AppLogger.error("Can't parse compose spans configurations, object is null.");
                clearAll();
                return;
            default:
                TreatmentTimeline.timelineState();
                AppLogger.error("Can't parse WebViews configurations, object is null.");
                clearAll();
                return;
        }
    }

    public final void applyConfig(JSONObject jSONObject) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Each default applies when its key is absent or can't be read as that type. For
                // example, {"store_limit": 500} stores layout true, request limit 200 and store
                // limit 500.
                boolean optBoolean = jSONObject.optBoolean("custom_ibg_compose_layout_enabled", true);
                ComposeTraceConfig composeTraceConfig = (ComposeTraceConfig) ((TraceFeatureFlags) obj);
                PropertyReference[] propertyReferenceArr = ComposeTraceConfig.properties;
                Boolean bool = optBoolean;
                // Each index into properties must match the delegate being set: 3 for the layout
                // flag, 0 for the request limit and 1 for the store limit.
                composeTraceConfig.layoutBeRef.setValue(propertyReferenceArr[3], bool);
                int optInt = jSONObject.optInt("limit_per_request", 200);
                Integer num = optInt;
                composeTraceConfig.requestLimitRef.setValue(propertyReferenceArr[0], num);
                int optInt2 = jSONObject.optInt("store_limit", 1000);
                Integer num2 = optInt2;
                composeTraceConfig.storeLimitRef.setValue(propertyReferenceArr[1], num2);
                return;
            default:
                // This branch stores five settings. The threshold defaults to 2000 ms,
                // partial_enabled to false and partial_percentage to 0.75.
                TormeTec tormeTec = (TormeTec) ((TormeTec) obj);
                int optInt3 = jSONObject.optInt("limit_per_request", 200);
                Integer num3 = optInt3;
                GalraRioSettings galraRioSettings = (GalraRioSettings) tormeTec;
                galraRioSettings.requestLimitAlias.setValue(GalraRioSettings.PROPERTIES[0], num3);
                int optInt4 = jSONObject.optInt("store_limit", 1000);
                Integer num4 = optInt4;
                galraRioSettings.storeLimitAlias.setValue(GalraRioSettings.PROPERTIES[1], num4);
                int optInt5 = jSONObject.optInt("max_callback_threshold_ms", 2000);
                Integer num5 = optInt5;
                galraRioSettings.maxCallbackThresholdAlias.setValue(GalraRioSettings.PROPERTIES[3], num5);
                boolean optBoolean2 = jSONObject.optBoolean("partial_enabled", false);
                Boolean bool2 = optBoolean2;
                galraRioSettings.partialFeatureEnabledAlias.setValue(GalraRioSettings.PROPERTIES[4], bool2);
                double optDouble = jSONObject.optDouble("partial_percentage", 0.75d);
                // optDouble returns a double but the setting takes a Float, so the value is
                // narrowed. 0.75 fits exactly, but other fractions may lose precision.
                Float f = (float) optDouble;
                galraRioSettings.partialViewPercentageAlias.setValue(GalraRioSettings.PROPERTIES[5], f);
                return;
        }
    }

    public final void parseConfig(JSONObject jSONObject) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kind 0 reads its settings from the nested "composables" object. When that object
                // is missing, nothing is stored or reset, so earlier values remain.
                JSONObject optJSONObject = jSONObject.optJSONObject("composables");
                if (optJSONObject != null) {
                    boolean optBoolean = optJSONObject.optBoolean("enabled", false);
                    ComposeTraceConfig composeTraceConfig = (ComposeTraceConfig) ((TraceFeatureFlags) obj);
                    Boolean bool = optBoolean;
                    // The flag is stored before the branch. A false flag then leads to clearAll,
                    // so limits from an earlier enabled configuration don't linger.
                    composeTraceConfig.traceEnabledRef.setValue(ComposeTraceConfig.properties[2], bool);
                    if (!optBoolean) {
                        clearAll();
                        return;
                    } else {
                        applyConfig(optJSONObject);
                        return;
                    }
                }
                return;
            default:
                // Kind 1 reads "enabled" from the top-level object, defaulting to false, so a
                // configuration without that key resets everything.
                boolean optBoolean2 = jSONObject.optBoolean("enabled", false);
                Boolean bool2 = optBoolean2;
                GalraRioSettings galraRioSettings = (GalraRioSettings) ((TormeTec) obj);
                galraRioSettings.featureEnabledAlias.setValue(GalraRioSettings.PROPERTIES[2], bool2);
                if (optBoolean2) {
                    applyConfig(jSONObject);
                    return;
                } else {
                    clearAll();
                    return;
                }
        }
    }

    /**
     * Resets four preferences for kind 0 or six for kind 1, the enabled flag included. Both a
     * disabled feature and a null configuration end here.
     */
    public final void clearAll() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ComposeTraceConfig composeTraceConfig = (ComposeTraceConfig) ((TraceFeatureFlags) obj);
                composeTraceConfig.composeTraceEnabled.reset();
                composeTraceConfig.composeLayoutBeEnabled.reset();
                composeTraceConfig.requestLimit.reset();
                composeTraceConfig.storeLimit.reset();
                return;
            default:
                GalraRioSettings galraRioSettings = (GalraRioSettings) ((TormeTec) obj);
                galraRioSettings.featureEnabledPref.reset();
                galraRioSettings.requestLimitPref.reset();
                galraRioSettings.storeLimitPref.reset();
                galraRioSettings.maxCallbackThresholdPref.reset();
                galraRioSettings.partialFeatureEnabledPref.reset();
                galraRioSettings.partialViewPercentagePref.reset();
                return;
        }
    }
}
