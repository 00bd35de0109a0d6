/*
 * Holds one treatment summary: a diagnostics record, a list of treatments each paired with its
 * doses, and five optional numbers for dose status, last dose time, treatment count and an
 * estimated date. The constructor takes a bit mask that can force those five numbers to null.
 * Equality, hashing and the text form all cover the same seven fields in the same order.
 */
package app.sync3;

import app.parsing.RecordStrings;

import app.dose.TreatmentDose;
import app.parsing.RecordPair;


import java.util.List;

import vl.x_2;

public final class AllTreatmentModel {
    public final RecordPair diagnostics;
    public final List<kotlin.Pair<RecordPair, List<TreatmentDose>>> atDosePair;
    public final Integer doseStatus;
    /**
     * Not final, like treatmentCount and estimatedRtvDate. Because equals and hashCode read all
     * three, changing one on an instance used as a hash key changes its hash.
     */
    public Long lastDoseTime;
    public final Long sortingLastDoseTime;
    public Integer treatmentCount;
    public Long estimatedRtvDate;

    /**
     * defaultsMask bits 4, 8, 16, 32 and 64 each replace one argument with null, in the order
     * doseStatus, lastDoseTime, sortingLastDoseTime, treatmentCount, estimatedRtvDate. Bits 1 and
     * 2 are not read, so diagnostics and atDosePair are always stored as passed. Example: mask 12
     * (4 + 8) stores null for doseStatus and lastDoseTime but keeps the given sortingLastDoseTime.
     */
    public AllTreatmentModel(RecordPair diagnostics, List<kotlin.Pair<RecordPair, List<TreatmentDose>>> atDosePair, Integer doseStatus, Long lastDoseTime, Long sortingLastDoseTime, Integer treatmentCount, Long estimatedRtvDate, int defaultsMask) {
        x_2.m(atDosePair, "atDosePair");
        // The parameters are reassigned before the fields are set, so the masked nulls are what
        // get stored.
        doseStatus = (defaultsMask & 4) != 0 ? null : doseStatus;
        lastDoseTime = (defaultsMask & 8) != 0 ? null : lastDoseTime;
        sortingLastDoseTime = (defaultsMask & 16) != 0 ? null : sortingLastDoseTime;
        treatmentCount = (defaultsMask & 32) != 0 ? null : treatmentCount;
        estimatedRtvDate = (defaultsMask & 64) != 0 ? null : estimatedRtvDate;
        this.diagnostics = diagnostics;
        this.atDosePair = atDosePair;
        this.doseStatus = doseStatus;
        this.lastDoseTime = lastDoseTime;
        this.sortingLastDoseTime = sortingLastDoseTime;
        this.treatmentCount = treatmentCount;
        this.estimatedRtvDate = estimatedRtvDate;
    }

    public final List<kotlin.Pair<RecordPair, List<TreatmentDose>>> getAtDosePair() {
        return this.atDosePair;
    }

    public final Integer getDoseStatus() {
        return this.doseStatus;
    }

    public final Long getEstimatedRtvDate() {
        return this.estimatedRtvDate;
    }

    public final Long getLastDoseTime() {
        return this.lastDoseTime;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllTreatmentModel)) {
            return false;
        }
        AllTreatmentModel allTreatmentModel = (AllTreatmentModel) obj;
        // Compares all seven fields pairwise through x_2.g and stops at the first pair that fails;
        // an object of any other class is unequal.
        return x_2.g(this.diagnostics, allTreatmentModel.diagnostics) && x_2.g(this.atDosePair, allTreatmentModel.atDosePair) && x_2.g(this.doseStatus, allTreatmentModel.doseStatus) && x_2.g(this.lastDoseTime, allTreatmentModel.lastDoseTime) && x_2.g(this.sortingLastDoseTime, allTreatmentModel.sortingLastDoseTime) && x_2.g(this.treatmentCount, allTreatmentModel.treatmentCount) && x_2.g(this.estimatedRtvDate, allTreatmentModel.estimatedRtvDate);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        RecordPair recordPair = this.diagnostics;
        // For each field, its hash (0 for null) is added and the sum is multiplied by 31; the last
        // field is only added. The list goes through RecordStrings.hashCombine with the running
        // value and 31 instead.
        int iHashCode = (recordPair == null ? 0 : recordPair.hashCode()) * 31;
        int iHashCombine = RecordStrings.hashCombine(this.atDosePair, iHashCode, 31);
        Integer num = this.doseStatus;
        int iHashCode2 = (iHashCombine + (num == null ? 0 : num.hashCode())) * 31;
        Long l = this.lastDoseTime;
        int iHashCode3 = (iHashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.sortingLastDoseTime;
        int iHashCode4 = (iHashCode3 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Integer num2 = this.treatmentCount;
        int iHashCode5 = (iHashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l3 = this.estimatedRtvDate;
        return iHashCode5 + (l3 != null ? l3.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        RecordPair recordPair = this.diagnostics;
        List list = this.atDosePair;
        Integer num = this.doseStatus;
        Long l = this.lastDoseTime;
        Long l2 = this.sortingLastDoseTime;
        Integer num2 = this.treatmentCount;
        Long l3 = this.estimatedRtvDate;
        // StringBuilder.append prints a null field as the text null, so missing values do not make
        // this throw.
        StringBuilder sb = new StringBuilder();
        sb.append("AllTreatmentModel(diagnostics=");
        sb.append(recordPair);
        sb.append(", atDosePair=");
        sb.append(list);
        sb.append(", doseStatus=");
        sb.append(num);
        sb.append(", lastDoseTime=");
        sb.append(l);
        sb.append(", sortingLastDoseTime=");
        sb.append(l2);
        sb.append(", treatmentCount=");
        sb.append(num2);
        sb.append(", estimatedRtvDate=");
        sb.append(l3);
        sb.append(")");
        return sb.toString();
    }

    /** The treatments with their doses, and the dose status (1: no dose left to give), as the treatment card reads them (xd.AppUtils). */
    public final List<kotlin.Pair<RecordPair, List<TreatmentDose>>> getTreatments() {
        return this.atDosePair;
    }

    public final Integer getTotalDoses() {
        return this.doseStatus;
    }

    /** treatment: the treatments with their doses under the name the DorneRa list reads them (AnimalListContent). */
    public final List<kotlin.Pair<RecordPair, List<TreatmentDose>>> getRecords() {
        return this.atDosePair;
    }
}
