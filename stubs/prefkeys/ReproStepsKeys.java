// Stand-in for the reporting SDK's repro steps keys (prefkeys.ReproStepsKeys; the code also names it
// diagnostics.DiagnosticsKeys): the preference key of the repro screenshots' availability and its default.
// The key is the one LanvaLinSettings reads the availability under; the default (available) is a guess
// on the form of anr.detection.BgAnrFeatureFlags.BG_ANR_AVAILABILITY.
package prefkeys;

import kotlin.Pair;

public final class ReproStepsKeys {
    public static final Pair<String, Boolean> REPRO_SCREENSHOTS_AVAILABILITY = new Pair<>("bugs_rsa_availability", Boolean.TRUE);

    private ReproStepsKeys() {
    }
}
