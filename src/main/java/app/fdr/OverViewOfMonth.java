/*
 * Summarises one month's checks. It records the total count, the completed count, a
 * "completed/total" text derived from those two, an optional data map and a month category. The
 * text is computed once in the constructor and stored, so it always reflects the counts the
 * instance was created with. equals compares all five fields, comparing the month category by
 * reference and the others by value.
 */
package app.fdr;

import app.parsing.RecordStrings;


import app.calendar.MonthCategory;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;


public final class OverViewOfMonth {
    public final int totalChecks;
    public final int completedChecks;
    public final String overView;
    public final Map data;
    public final MonthCategory monthDate;

    public OverViewOfMonth(int totalChecks, int completedChecks, LinkedHashMap data, MonthCategory monthDate) {
        // For example, 3 completed out of 10 total gives "3/10". String concatenation never yields
        // null, so the check on the next line always passes.
        String s = completedChecks + "/" + totalChecks;
        Intrinsics.checkNotNullParameter(s, "overView");
        Intrinsics.checkNotNullParameter(monthDate, "monthDate");
        this.totalChecks = totalChecks;
        this.completedChecks = completedChecks;
        this.overView = s;
        this.data = data;
        this.monthDate = monthDate;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverViewOfMonth)) {
            return false;
        }
        OverViewOfMonth that = (OverViewOfMonth) obj;
        if (this.totalChecks != that.totalChecks) {
            return false;
        }
        if (this.completedChecks != that.completedChecks) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overView, that.overView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        // monthDate is compared with ==, so two instances match only when they hold the same
        // MonthCategory object.
        return this.monthDate == that.monthDate;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = Integer.hashCode(this.totalChecks) * 31;
        int hash2 = (Integer.hashCode(this.completedChecks) + hash) * 31;
        // overView is combined into the running hash through RecordStrings.mixHash, with 31 passed
        // as the factor.
        int hash3 = RecordStrings.mixHash(this.overView, hash2, 31);
        // data may be null, and it then contributes 0.
        int hash4 = ((this.data == null ? 0 : this.data.hashCode()) + hash3) * 31;
        return this.monthDate.hashCode() + hash4;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FDROverViewOfMonth(totalChecks=" + this.totalChecks + ", completedChecks=" + this.completedChecks + ", overView=" + this.overView + ", data=" + this.data + ", monthDate=" + this.monthDate + ")";
    }
}
