/*
 * Holds one category's structure values: days, hours, percentage, status, a breeds list and an
 * optional previous-data flag. There are three constructors. The full one checks that breeds is
 * non-null. The five-argument one leaves the flag null. The seven-argument one uses a bit mask to
 * substitute defaults for breeds and the flag. equals, hashCode and toString cover all six fields
 * in declaration order.
 */
package app.fdr;

import app.parsing.RecordStrings;


import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StructureData {
    public final Integer days;
    public final Integer hours;
    public final Integer percentage;
    public final Integer status;
    public final List breeds;
    public final Boolean isPreviousData;

    /**
     * Only breeds is checked, and the check throws on null; every Integer field and isPreviousData
     * may be null.
     */
    public StructureData(Integer days, Integer hours, Integer percentage, Integer status, List breeds, Boolean isPreviousData) {
        Intrinsics.checkNotNullParameter(breeds, "breeds");
        this.days = days;
        this.hours = hours;
        this.percentage = percentage;
        this.status = status;
        this.breeds = breeds;
        this.isPreviousData = isPreviousData;
    }

    /** A category's values with no previous-month flag (isPreviousData null). */
    public StructureData(Integer days, Integer hours, Integer percentage, Integer status, List breeds) {
        this(days, hours, percentage, status, breeds, null);
    }

    /**
     * Bit 16 of mask replaces breeds with Kotlin's EmptyList, and bit 32 forces isPreviousData to
     * null; other bits have no effect. For example, mask 48 gives an empty list and a null flag,
     * while mask 0 keeps both arguments.
     */
    public StructureData(Integer days, Integer hours, Integer percentage, Integer status, ArrayList breeds, Boolean isPreviousData, int mask) {
        this(days, hours, percentage, status, (mask & 16) != 0 ? EmptyList.INSTANCE : breeds, (mask & 32) != 0 ? null : isPreviousData);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StructureData)) {
            return false;
        }
        StructureData that = (StructureData) obj;
        if (!Intrinsics.areEqual(this.days, that.days)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hours, that.hours)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.percentage, that.percentage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.breeds, that.breeds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPreviousData, that.isPreviousData)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Integer days = this.days;
        int statusHash = 0;
        // Each nullable field contributes 0 when null, and the running value is multiplied by 31
        // after each field.
        int hash = (days == null ? 0 : days.hashCode()) * 31;
        Integer hours = this.hours;
        int hash2 = (hash + (hours == null ? 0 : hours.hashCode())) * 31;
        Integer percentage = this.percentage;
        int hash3 = (hash2 + (percentage == null ? 0 : percentage.hashCode())) * 31;
        Integer status = this.status;
        if (status != null) {
            statusHash = status.hashCode();
        }
        // breeds is combined into the running hash through RecordStrings.hashCombine with factor
        // 31, after status has been added.
        int hash4 = RecordStrings.hashCombine(this.breeds, (hash3 + statusHash) * 31, 31);
        Boolean isPreviousData = this.isPreviousData;
        // The flag is added last without multiplication. Boolean.hashCode is 1231 for true and
        // 1237 for false, so a null flag (which adds 0) hashes differently from either value.
        return hash4 + (isPreviousData != null ? isPreviousData.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FDRStructureData(days=" + this.days + ", hours=" + this.hours + ", percentage=" + this.percentage + ", status=" + this.status + ", breeds=" + this.breeds + ", isPreviousData=" + this.isPreviousData + ")";
    }
}
