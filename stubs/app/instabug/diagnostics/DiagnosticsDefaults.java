// Stand-in for the reporting SDK's diagnostics defaults (app.instabug.diagnostics.DiagnosticsDefaults):
// the preference key of the diagnostics' availability and its default, as the SDK's other availability
// pairs are kept (anr.detection.BgAnrFeatureFlags.BG_ANR_AVAILABILITY).
package app.instabug.diagnostics;

import kotlin.Pair;

public final class DiagnosticsDefaults {
    public static final Pair<String, Boolean> availabilityEntry = new Pair<>("diagnostics_availability", Boolean.TRUE);

    private DiagnosticsDefaults() {
    }
}
