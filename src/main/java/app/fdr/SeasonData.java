/*
 * Groups the data for one season screen: an fdr id, a list of recordings entries, an optional
 * RecordingPage and an optional selected-month OverViewOfMonth. recordingPage is the only field
 * that can be reassigned. equals and hashCode walk the four fields in the same order. Reassigning
 * recordingPage therefore changes both equality and the hash.
 */
package app.fdr;

import app.parsing.RecordStrings;


import java.util.ArrayList;
import java.util.List;

import app.syvano.RecordingPage;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonData {
    public final String fdrId;
    public final List recordingsEntries;
    public RecordingPage recordingPage;
    public final OverViewOfMonth selectedMonthData;

    /**
     * fdrId and recordingsEntries must be non-null, and each check throws otherwise. recordingPage
     * and selectedMonthData may be null. The list reference is stored as passed, so later changes
     * the caller makes to that list show up in equals, hashCode and toString.
     */
    public SeasonData(String fdrId, ArrayList recordingsEntries, RecordingPage recordingPage, OverViewOfMonth selectedMonthData) {
        Intrinsics.checkNotNullParameter(fdrId, "fdrId");
        Intrinsics.checkNotNullParameter(recordingsEntries, "recordingsEntries");
        this.fdrId = fdrId;
        this.recordingsEntries = recordingsEntries;
        this.recordingPage = recordingPage;
        this.selectedMonthData = selectedMonthData;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeasonData)) {
            return false;
        }
        SeasonData that = (SeasonData) obj;
        if (!Intrinsics.areEqual(this.fdrId, that.fdrId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordingsEntries, that.recordingsEntries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordingPage, that.recordingPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedMonthData, that.selectedMonthData)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = this.fdrId.hashCode() * 31;
        // The entries list is combined into the running hash through RecordStrings.hashCombine,
        // with 31 as the factor.
        int hash2 = RecordStrings.hashCombine(this.recordingsEntries, hash, 31);
        RecordingPage recordingPageWrapper = this.recordingPage;
        // A null page or a null month summary contributes 0. The month summary is added last,
        // without a further multiplication by 31.
        int hash3 = (hash2 + (recordingPageWrapper == null ? 0 : recordingPageWrapper.hashCode())) * 31;
        return (this.selectedMonthData == null ? 0 : this.selectedMonthData.hashCode()) + hash3;
    }

    @Override // java.lang.Object
    public final String toString() {
        RecordingPage recordingPageWrapper = this.recordingPage;
        // The text starts with "FDRSeasonData(" rather than the class name, which matters to
        // anyone searching logs for it.
        return "FDRSeasonData(fdrId=" + this.fdrId + ", recordingsEntries=" + this.recordingsEntries + ", recordingPage=" + recordingPageWrapper + ", selectedMonthData=" + this.selectedMonthData + ")";
    }
}
