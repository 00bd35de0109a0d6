/*
 * Holds mutable per-session counters and limit checks shared by LogStore and ScreenshotStore,
 * which read and update the fields directly.
 */
package norlavo;

import kotlin.jvm.internal.Intrinsics;
import logging.DebugLog;
import cytelin.Configurations;
import cytelin.ConfigurationsSource;
import cytelin.NorlaVoConfig;

public final class SessionLimits {
 /**
  * Starts false; while it is false, both stores report 64.
  */
 public boolean enabled;
  public final Configurations configurations;
 public long logsSize;
   public int logCount;

   public long screenshotsSize;
    public long lastCooldownTime;
   public long aggregateSize;

    public SessionLimits(ConfigurationsSource configurations) {

        Intrinsics.checkNotNullParameter(configurations, "configurations");
        this.configurations = configurations;
        // A cooldown start of -1 makes LogStore's first elapsed-time check exceed any sampling
        // rate, opening a window on the first log.
        this.lastCooldownTime = -1;
    }

    public final  boolean isAggregateLimitReached() {
        long size = this.aggregateSize;
        NorlaVoConfig cfg = (NorlaVoConfig) this.configurations;
         float limitMb = cfg.getMaxSDKSize();
        // aggregateSize is compared with the SDK-wide limit in bytes; a limit of 50 gives
        // 52,428,800.
        boolean over = size >= (long) (float) Math.ceil((double) ((float) 1024 * (float) 1024 * limitMb));
        if (over) {
            DebugLog.log("Logs/Screenshots storing blocked (Max aggregate reached)", "IBG-SR", 2);
        }

        return over;
    }

    /** A new session starts with empty counters. */
    public final void resetLimits() {
        logsSize = 0;
        logCount = 0;
        screenshotsSize = 0;
        lastCooldownTime = -1;
        aggregateSize = 0;
    }
}
