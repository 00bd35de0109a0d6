/*
 * Value type for a session described only by its start time and an optional info timestamp,
 * exposed through SessionTimeInfo. Equality, hashing and the "Invalid(...)" text form all use both
 * fields, and a null timestamp is allowed throughout.
 */
package anr.detection;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidSession implements SessionTimeInfo {
    public final long startTime;
    public final Long infoTimeStamp;

    public InvalidSession(long startTime, Long infoTimeStamp) {
        this.startTime = startTime;
        this.infoTimeStamp = infoTimeStamp;
    }

    @Override // anr.detection.SessionTimeInfo
    public final long getStartTime() {
        return this.startTime;
    }

    @Override // anr.detection.SessionTimeInfo
    public final Long getInfoTimeStamp() {
        return this.infoTimeStamp;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidSession)) {
            return false;
        }
        InvalidSession invalidSession = (InvalidSession) other;
        if (this.startTime != invalidSession.startTime) {
            return false;
        }
        // Intrinsics.areEqual handles null: two null timestamps count as equal, and null never
        // equals a value.
        if (Intrinsics.areEqual(this.infoTimeStamp, invalidSession.infoTimeStamp)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses the usual multiply-by-31 combination, and a null timestamp adds 0; for example,
        // startTime 5 with no timestamp hashes to 5 * 31 + 0 = 155.
        int hashLong = Long.hashCode(this.startTime) * 31;
        Long l = this.infoTimeStamp;
        return hashLong + (l == null ? 0 : l.hashCode());
    }

    public final String toString() {
        return "Invalid(startTime=" + this.startTime + ", infoTimeStamp=" + this.infoTimeStamp + ')';
    }
}
