/*
 * Holds an immutable triple of a work spec id, its generation and an int system id. Equality and
 * hashing both use all three fields, so two records with the same id but different generations or
 * system ids are treated as different keys in sets and maps.
 */
package app.work2;

import vl.x_2;

public final class SystemIdInfo {

    public final String workSpecId;

    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        x_2.m(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        // The id string is compared first, then the two ints, so unequal ids end the comparison
        // before the ints are checked.
        return x_2.g(this.workSpecId, systemIdInfo.workSpecId) && this.generation == systemIdInfo.generation && this.systemId == systemIdInfo.systemId;
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, matching the fields equals compares, so equal records
        // always hash alike.
        return Integer.hashCode(this.systemId) + xo.c_2.c(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SystemIdInfo(workSpecId=");
        sb2.append(this.workSpecId);
        sb2.append(", generation=");
        sb2.append(this.generation);
        sb2.append(", systemId=");
        return xo.c_2.d(sb2, this.systemId, ')');
    }
}
