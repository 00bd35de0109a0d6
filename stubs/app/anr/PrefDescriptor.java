// Stand-in for the reporting SDK's ANR preference descriptors (app.anr.PrefDescriptor): each a preference
// key and its default, read through app.prefs3.PrefsHolder.fromDescriptor. The keys and defaults are
// guesses on the form of anr.detection.BgAnrFeatureFlags.BG_ANR_AVAILABILITY ("bg_anr_availability", true):
// the feature is available until the SDK's settings say otherwise; no migration has run (0).
package app.anr;

import kotlin.Pair;

public final class PrefDescriptor {
    public static final Pair<String, Boolean> anrAvailability = new Pair<>("anr_availability", Boolean.TRUE);
    public static final Pair<String, Long> lastEarlyAnrMigration = new Pair<>("last_early_anr_migration_millis", 0L);
    public static final Pair<String, Boolean> anrV2Availability = new Pair<>("anr_v2_availability", Boolean.TRUE);

    private PrefDescriptor() {
    }
}
