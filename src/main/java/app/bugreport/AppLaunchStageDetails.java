/*
 * Value record for one app launch stage: a start timestamp, start and end times in microseconds,
 * and an optional screen name. The three times are mutable public fields, while the screen name is
 * fixed at construction. equals and hashCode cover all four fields, so changing a time after the
 * object has been put in a hash set or map changes its hash.
 */
package app.bugreport;

import kotlin.jvm.internal.Intrinsics;

public final class AppLaunchStageDetails {

    /**
     * The timestamp in microseconds of stage start
     */
    public long stageStartTimeStampMicro;

    /**
     * The time in microseconds of stage start
     */
    public long stageStartTimeMicro;

    /**
     * The time in microseconds of stage end
     */
    public long stageEndTimeMicro;

    /**
     * The name of the screen for stage which belong to activity
     */
    public final String stageScreenName;

    // Bits of defaultsMask select defaults: 1 start timestamp, 2 start time, 8 screen name
    public AppLaunchStageDetails(int defaultsMask, long stageStartTimeStampMicro, long stageStartTimeMicro, String stageScreenName) {
        // Example: mask 9 (bits 1 and 8) sets the start timestamp to 0 and the screen name to
        // null, while stageStartTimeMicro keeps its argument. Bit 4 is never read.
        this.stageStartTimeStampMicro = (defaultsMask & 1) != 0 ? 0L : stageStartTimeStampMicro;
        this.stageStartTimeMicro = (defaultsMask & 2) != 0 ? 0L : stageStartTimeMicro;
        // The end time is never taken from a constructor argument. It starts at 0 and can change
        // only by writing the public field.
        this.stageEndTimeMicro = 0L;
        this.stageScreenName = (defaultsMask & 8) != 0 ? null : stageScreenName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppLaunchStageDetails)) return false;
        AppLaunchStageDetails other = (AppLaunchStageDetails) o;
        if (this.stageStartTimeStampMicro != other.stageStartTimeStampMicro) return false;
        if (this.stageStartTimeMicro != other.stageStartTimeMicro) return false;
        if (this.stageEndTimeMicro != other.stageEndTimeMicro) return false;
        // Intrinsics.areEqual treats two null screen names as equal, which matches hashCode
        // mapping a null name to 0.
        if (!Intrinsics.areEqual(this.stageScreenName, other.stageScreenName)) return false;
        return true;
    }


    @Override
    public int hashCode() {
        int result = Long.hashCode(this.stageStartTimeStampMicro);
        // Combines the same four fields that equals compares, with the usual multiplier of 31, so
        // equal objects hash alike.
        result = 31 * result + Long.hashCode(this.stageStartTimeMicro);
        result = 31 * result + Long.hashCode(this.stageEndTimeMicro);
        result = 31 * result + (this.stageScreenName == null ? 0 : this.stageScreenName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AppLaunchStageDetails(" +
                "stageStartTimeStampMicro=" + this.stageStartTimeStampMicro + ", " +
                "stageStartTimeMicro=" + this.stageStartTimeMicro + ", " +
                "stageEndTimeMicro=" + this.stageEndTimeMicro + ", " +
                "stageScreenName=" + this.stageScreenName +
                ')';
    }
}
