/*
 * Mutable value record for one disease entry. equals, hashCode and toString each cover the same
 * seven fields, so two records with equal contents match as set members or map keys. Because every
 * field is public and writable, changing one after the record is stored in a hash-based collection
 * changes its hash.
 */
package app.dornera.ui;

import kotlin.collections.EmptyList;
import app.executor.ExecutorUtils;
import app.syvano.DorneRa;
import kotlin.jvm.internal.Intrinsics;
import app.strings.SystemServices;
import com.application.dairy.diary.dornera.presentation.GeneralHelpers;

import java.util.List;

/**
 * One disease record for a cow. Every String field starts as "" and affectedAreaType starts as the
 * shared empty list, so dorneRa is the only field that starts null.
 */
public final class CowDiseaseInfoList {
    public DorneRa dorneRa;
    /**
     * Kotlin's EmptyList is immutable, so areas must be set by assigning a new list; adding to
     * this default throws UnsupportedOperationException.
     */
    public List<Integer> affectedAreaType = EmptyList.INSTANCE;
    public String disease = "";
    public String selectedIdType = "";
    public String selectedIdValue = "";
    public String status = "";
    public String completedDate = "";

    public final String getDisease() {
        return this.disease;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CowDiseaseInfoList)) {
            return false;
        }
        CowDiseaseInfoList cowDiseaseInfoList = (CowDiseaseInfoList) obj;
        // areEqual is null-safe, so two records whose dorneRa are both null still compare equal.
        if (!Intrinsics.areEqual(this.disease, cowDiseaseInfoList.disease) || !Intrinsics.areEqual(this.selectedIdType, cowDiseaseInfoList.selectedIdType) || !Intrinsics.areEqual(this.selectedIdValue, cowDiseaseInfoList.selectedIdValue) || !Intrinsics.areEqual(this.affectedAreaType, cowDiseaseInfoList.affectedAreaType) || !Intrinsics.areEqual(this.status, cowDiseaseInfoList.status) || !Intrinsics.areEqual(this.completedDate, cowDiseaseInfoList.completedDate) || !Intrinsics.areEqual(this.dorneRa, cowDiseaseInfoList.dorneRa)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields with multiplier 31 in the order equals compares them; disease is
        // dereferenced directly and must not be null, while a null dorneRa adds 0.
        int mixHash = ExecutorUtils.mixHash(this.completedDate, ExecutorUtils.mixHash(this.status, GeneralHelpers.hashCombine(this.affectedAreaType, ExecutorUtils.mixHash(this.selectedIdValue, ExecutorUtils.mixHash(this.selectedIdType, this.disease.hashCode() * 31, 31), 31), 31), 31), 31);
        // Read once into a local so the null test and the hashCode call use the same value.
        DorneRa dorneRa = this.dorneRa;
        return mixHash + (dorneRa == null ? 0 : dorneRa.hashCode());
    }

    @Override
    public final String toString() {
        // The labels and their order follow equals: disease, id type, id value, areas, status,
        // completed date, dorneRa.
        StringBuilder builder = SystemServices.newBuilder("CowDiseaseInfoList(disease=", this.disease, ", selectedIdType=", this.selectedIdType, ", selectedIdValue=");
        builder.append(this.selectedIdValue);
        builder.append(", affectedAreaType=");
        builder.append(this.affectedAreaType);
        builder.append(", status=");
        // Continues the same label-then-value pattern for status and completedDate, ending on the
        // dorneRa label.
        ExecutorUtils.appendFour(builder, this.status, ", completedDate=", this.completedDate, ", dorneRa=");
        builder.append(this.dorneRa);
        builder.append(")");
        return builder.toString();
    }
}
