/*
 * Value type for a session stored in a directory, with its start time, a background flag and an
 * optional info timestamp. The two time fields are exposed through SessionTimeInfo. Equality,
 * hashing and the "Migratable(...)" text form cover all four fields, so two instances match only
 * when every field matches, and two null timestamps count as equal.
 */
package anr.detection;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import adapters.HashCodeUtils;

public final class MigratableSession implements SessionTimeInfo {
    public final File directory;
    public final Long infoTimeStamp;
    public final boolean isBackground;
    public final long startTime;

    public MigratableSession(File directory, long startTime, boolean isBackground, Long infoTimeStamp) {
        // The directory must be non-null because hashCode calls directory.hashCode() without a
        // check; the timestamp may be null.
        Intrinsics.checkNotNullParameter(directory, "directory");
        this.directory = directory;
        this.startTime = startTime;
        this.isBackground = isBackground;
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
        if (!(other instanceof MigratableSession)) {
            return false;
        }
        MigratableSession migratableSession = (MigratableSession) other;
        if (!Intrinsics.areEqual(this.directory, migratableSession.directory)) {
            return false;
        }
        if (this.startTime != migratableSession.startTime) {
            return false;
        }
        if (this.isBackground != migratableSession.isBackground) {
            return false;
        }
        if (Intrinsics.areEqual(this.infoTimeStamp, migratableSession.infoTimeStamp)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from the directory hash times 31 and folds in startTime through
        // HashCodeUtils.addLongHash. The flag, as 1 or 0, and the timestamp, as 0 when null, are
        // then added with further multiplications by 31.
        int combined = HashCodeUtils.addLongHash(this.startTime, this.directory.hashCode() * 31, 31);
        int i = this.isBackground ? 1 : 0;
        int i2 = (combined + i) * 31;
        Long l = this.infoTimeStamp;
        return i2 + (l == null ? 0 : l.hashCode());
    }

    public final String toString() {
        return "Migratable(directory=" + this.directory + ", startTime=" + this.startTime + ", isBackground=" + this.isBackground + ", infoTimeStamp=" + this.infoTimeStamp + ')';
    }
}
