/*
 * Value holder for one timeline entry: an int status, label and date texts, drug and dose lists,
 * an isLast flag, the isAdjustedMultipleTreatments text, administeredBy, notes and a
 * shouldShowRecording flag. The constructor fills defaults chosen by a bit mask. equals, hashCode
 * and toString all use the same ten fields in declaration order, so instances with equal fields
 * compare and hash alike.
 */
package com.application.dairy.diary.login.presentation;

import app.executor.ExecutorUtils;
import kotlin.jvm.internal.Intrinsics;
import com.application.dairy.diary.dornera.presentation.GeneralHelpers;

import java.util.List;

public final class TimelineStatus {
    /**
     * status and isLast are the only mutable fields, yet both feed equals and hashCode; keep them
     * unchanged while an instance serves as a hash key or set member.
     */
    public int status;
    public final String label;
    public final String dateInfo;
    public final List drugInfo;
    public final List doseInfo;
    public boolean isLast;
    public final String isAdjustedMultipleTreatments;
    public final String administeredBy;
    public final String notes;
    public final boolean shouldShowRecording;

    /**
     * Each mask bit replaces one argument with its default: 0x20 sets isLast to false, 0x40 sets
     * isAdjustedMultipleTreatments to empty, 0x80 sets administeredBy to empty, 0x100 sets notes
     * to empty and 0x200 sets shouldShowRecording to true. For example, mask 0x300 keeps every
     * argument except notes, which becomes empty, and shouldShowRecording, which becomes true.
     */
    public TimelineStatus(int status, String label, String dateInfo, List drugInfo, List doseInfo, boolean isLast, String isAdjustedMultipleTreatments, String administeredByArg, String notesArg, boolean shouldShowRecordingArg, int mask) {
        // Set bits of mask mark parameters that take their default values
        if ((mask & 0x20) != 0) {
            isLast = false;
        }
        if ((mask & 0x40) != 0) {
            isAdjustedMultipleTreatments = "";
        }
        // Null checks run after the defaults, so a null isAdjustedMultipleTreatments passes when
        // bit 0x40 is set. label and dateInfo must always be non-null, while the two lists,
        // administeredBy and notes are not checked.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(dateInfo, "dateInfo");
        Intrinsics.checkNotNullParameter(isAdjustedMultipleTreatments, "isAdjustedMultipleTreatments");
        String administeredByValue = (mask & 0x80) != 0 ? "" : administeredByArg;
        String notesValue = (mask & 0x100) != 0 ? "" : notesArg;
        boolean shouldShowValue = (mask & 0x200) != 0 ? true : shouldShowRecordingArg;
        this.status = status;
        this.label = label;
        this.dateInfo = dateInfo;
        this.drugInfo = drugInfo;
        this.doseInfo = doseInfo;
        this.isLast = isLast;
        this.isAdjustedMultipleTreatments = isAdjustedMultipleTreatments;
        this.administeredBy = administeredByValue;
        this.notes = notesValue;
        this.shouldShowRecording = shouldShowValue;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns status itself, so status 2 seeds the hash with 62; the
        // remaining fields are folded in the same order that equals compares them.
        int result = Integer.hashCode(status) * 31;
        int hashWithLabel = ExecutorUtils.mixHash(label, result, 31);
        int hashWithDate = ExecutorUtils.mixHash(this.dateInfo, hashWithLabel, 31);
        int hashWithDrug = GeneralHelpers.hashCombine(this.drugInfo, hashWithDate, 31);
        int hashWithDose = GeneralHelpers.hashCombine(doseInfo, hashWithDrug, 31);
        int isLastInt = this.isLast ? 1 : 0;
        // true adds 1 and false adds 0 before the next multiply by 31.
        int hashWithLast = (hashWithDose + (isLastInt != 0 ? 1 : isLastInt)) * 31;
        int hashWithAdjusted = ExecutorUtils.mixHash(isAdjustedMultipleTreatments, hashWithLast, 31);
        String administeredByHash = this.administeredBy;
        // administeredBy and notes may be null here, and a null contributes 0.
        int hashWithAdmin = (hashWithAdjusted + (administeredByHash == null ? 0 : administeredByHash.hashCode())) * 31;
        String notesHash = this.notes;
        int hashWithNotes = (hashWithAdmin + (notesHash != null ? notesHash.hashCode() : 0)) * 31;
        int shouldShow = this.shouldShowRecording ? 1 : 0;
        // The last field is added without a trailing multiply.
        return hashWithNotes + (shouldShow == 0 ? shouldShow : 1);
    }

    @Override
    public final String toString() {
        int status = this.status;
        boolean isLast = this.isLast;
        return GeneralHelpers.buildStringBuilder("TimelineStatus(status=", status, ", label=")
                .append(label).append(", dateInfo=").append(dateInfo).append(", drugInfo=").append(drugInfo).append(", doseInfo=")
                .append(doseInfo).append(", isLast=").append(isLast).append(", isAdjustedMultipleTreatments=").append(isAdjustedMultipleTreatments)
                .append(", administeredBy=").append(administeredBy).append(", notes=").append(notes).append(", shouldShowRecording=")
                .append(shouldShowRecording).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimelineStatus)) {
            return false;
        }
        TimelineStatus other = (TimelineStatus) o;
        if (status != other.status) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so a null administeredBy or notes on both
        // sides still matches.
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateInfo, other.dateInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(drugInfo, other.drugInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(doseInfo, other.doseInfo)) {
            return false;
        }
        if (isLast != other.isLast) {
            return false;
        }
        if (!Intrinsics.areEqual(isAdjustedMultipleTreatments, other.isAdjustedMultipleTreatments)) {
            return false;
        }
        if (!Intrinsics.areEqual(administeredBy, other.administeredBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(notes, other.notes)) {
            return false;
        }
        return shouldShowRecording == other.shouldShowRecording;
    }
}
