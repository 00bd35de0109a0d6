/*
 * Value holder for one session's uuid, start time, partial id and mutable status. Equality
 * compares all four fields. status is mutable and feeds both equals and hashCode, so changing it
 * on an instance already stored in a hash-based collection stops lookups from finding that
 * instance.
 */
package norlavo;

import adapters.HashCodeUtils;
import cq.k_2;
import text.StringUtils;
import app.hash.Formatter;
import vl.x_2;

public final class SRSessionMetadata {
    public final String uuid;
    public final long startTime;
    public final int partialId;
    public String status;

    public SRSessionMetadata(String uuid, long startTime, int partialId, String status) {
        this.uuid = uuid;
        this.startTime = startTime;
        this.partialId = partialId;
        this.status = status;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SRSessionMetadata)) {
            return false;
        }
        SRSessionMetadata that = (SRSessionMetadata) other;
        if (!x_2.g(this.uuid, that.uuid) || this.startTime != that.startTime || this.partialId != that.partialId || !x_2.g(this.status, that.status)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // hashCode dereferences uuid and status, so both must be non-null here, even if equals
        // copes with nulls.
        int m = HashCodeUtils.combine(this.startTime, this.uuid.hashCode() * 31, 31);
        return this.status.hashCode() + Formatter.combine(this.partialId, m, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // partialId is printed through k_2.a rather than as the raw int.
        return StringUtils.appendAndBuild(new StringBuilder("SRSessionMetadata(uuid=").append(this.uuid).append(", startTime=").append(this.startTime)
                .append(", partialId=").append((Object) k_2.a(this.partialId)).append(", status="), this.status, ')');
    }

}
