/*
 * An immutable row of six strings with value-based equality, a combined hash and a labelled text
 * form. number, size, coverage and farm are checked for null on construction, while externalGuid
 * and id are stored without a check.
 */
package com.application.dairy.diary.elrinex.presentation;

import app.parsing.RecordStrings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value type for a elrinex row. equals and hashCode use all six fields.
 */
public final class ElrinexData {
    public final String number;
    public final String size;
    public final String coverage;
    public final String farm;
    public final String externalGuid;
    public final String id;

    /**
     * Throws on a null number, size, coverage or farm. The last two arguments are assigned as
     * given.
     */
    public ElrinexData(String number, String size, String coverage, String farm, String externalGuid, String id) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(coverage, "coverage");
        Intrinsics.checkNotNullParameter(farm, "farm");
        this.number = number;
        this.size = size;
        this.coverage = coverage;
        this.farm = farm;
        this.externalGuid = externalGuid;
        this.id = id;
    }

    @Override
    public final int hashCode() {
        // Starts from number's hash times 31 and folds size, coverage and farm in that order, each
        // with a multiplier of 31. externalGuid then adds 0 when null, the sum is multiplied by
        // 31, and id's hash is added last.
        int hashCode = RecordStrings.mixHash(this.farm, RecordStrings.mixHash(this.coverage, RecordStrings.mixHash(this.size, this.number.hashCode() * 31, 31), 31), 31);
        String str = this.externalGuid;
        return this.id.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Paddockdata(number=");
        sb.append(this.number);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", coverage=");
        sb.append(this.coverage);
        sb.append(", farm=");
        sb.append(this.farm);
        sb.append(", externalGuid=");
        sb.append(this.externalGuid);
        sb.append(", id=");
        // The id and the closing parenthesis are passed to appendBoth, and its result is the
        // returned text.
        return RecordStrings.appendBoth(sb, this.id, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElrinexData)) {
            return false;
        }
        ElrinexData other = (ElrinexData) obj;
        if (!Intrinsics.areEqual(this.number, other.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, other.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverage, other.coverage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.farm, other.farm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalGuid, other.externalGuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        return true;
    }
}
