/*
 * Pairs the flag name "bg_anr_availability" with the default value true.
 */
package anr.detection;

import kotlin.Pair;

public abstract class BgAnrFeatureFlags {
    public static final Pair BG_ANR_AVAILABILITY = new Pair("bg_anr_availability", Boolean.TRUE);
}
