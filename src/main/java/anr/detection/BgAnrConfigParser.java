/*
 * Reads a features response as JSON. When its "crashes" object holds a "bg_anr" key, it passes
 * that key's boolean to the provider, cast to AnrAvailabilityChecker, through setAvailable. A null
 * response, a missing "crashes" object or a missing key leaves the provider untouched. Any
 * throwable raised while parsing or setting is caught, wrapped as a failure result and logged
 * under the "IBG-CR" tag instead of being thrown.
 */
package anr.detection;

import kotlin.jvm.internal.Intrinsics;
import app.rensafen.FeaturesCallback;
import result.Result;
import kotlin.Unit;
import kotlin.ResultKt;
import app.constants.EnumNameMapper;
import org.json.JSONObject;

public final class BgAnrConfigParser implements FeaturesCallback {
    public final AnrV2ConfigurationsProvider provider;

    public BgAnrConfigParser(AnrV2ConfigurationsProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.provider = provider;
    }

    @Override
    public final void onNoFeatures() {
    }

    @Override
    public final void onFeaturesResponse(String string) {
        Object result = null;
        if (string != null) {
            try {
                JSONObject optJSONObject = new JSONObject(string).optJSONObject("crashes");
                if (optJSONObject != null) {
                    boolean z = false;
                    if (optJSONObject.has("bg_anr")) {
                        z = true;
                    }
                    // The "crashes" object is kept only when it has the key, so an absent key
                    // leaves availability unchanged instead of being read as false by optBoolean.
                    JSONObject jSONObject = z ? optJSONObject : null;
                    if (jSONObject != null) {
                        boolean enabled = jSONObject.optBoolean("bg_anr");
                        AnrV2ConfigurationsProvider docketItem = this.provider;
                        ((AnrAvailabilityChecker) docketItem).setAvailable(enabled);
                        result = Unit.INSTANCE;
                    }
                }
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
        }
        Throwable exception = Result.exceptionOrNull(result);
        if (exception != null) {
            EnumNameMapper.logThrowableToAll("Something went wrong while parsing BG ANRs configurations from features response", exception, 0, exception, "IBG-CR", exception);
        }
    }
}
