/*
 * Value holder for one treatment entry with twenty-seven String fields. A full constructor rejects
 * null for nine of the fields, and a shorter constructor fills most fields with empty strings.
 * equals compares every field with null-safe equality, hashCode mixes the fields in the same
 * order, and toString lists them as label=value pairs after the prefix Disease(. Only dose can be
 * reassigned, so a record's equals and hashCode results can change after it is built.
 */
package com.application.dairy.diary.login.presentation;

import app.executor.ExecutorUtils;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderHelper;

public final class DiseaseRecord {
    public final String drugName;
    public final String drugNameValue;
    public final String doseName;
    /**
     * Unlike every other field, this one is not final. Reassigning it changes equals and hashCode,
     * so a record should not be changed while it is a key in a hash-based set or map.
     */
    public String dose;
    public final String doseAmountName;
    public final String doseAmount;
    public final String doseIntervalName;
    public final String doseInterval;
    public final String methodName;
    public final String method;
    public final String milkWitholdingName;
    public final String milkWitholding;
    public final String meatWitholdingName;
    public final String meatWitholding;
    public final String extendMilkWhip;
    public final String extendMilkWhipValue;
    public final String disease;
    public final String effectedAreas;
    public final String notes;
    public final String status;
    public final String mob;
    public final String reasonForUse;
    public final String animalList;
    public final String otherdrugName;
    public final String teatSalentDrugName;
    public final String otherteatSalentDrugName;
    /**
     * Checked non-null in the full constructor and dereferenced directly by hashCode.
     */
    public final String recordType;

    public final String getTeatSalentDrugName() {
        return this.teatSalentDrugName;
    }

    /**
     * Never null, because animalList is final and is checked non-null by the full constructor,
     * which both constructors go through.
     */
    public final String getAnimalList() {
        return this.animalList;
    }

    /**
     * May be null when the full constructor received null. The shorter constructor always sets it
     * to an empty string.
     */
    public final String getDisease() {
        return this.disease;
    }

    /**
     * Returns the current dose, which may differ from the constructor argument if the field was
     * reassigned, and may be null.
     */
    public final String getDose() {
        return this.dose;
    }

    public final String getDoseAmount() {
        return this.doseAmount;
    }

    public final String getDoseAmountName() {
        return this.doseAmountName;
    }

    public final String getDoseInterval() {
        return this.doseInterval;
    }

    public final String getDoseIntervalName() {
        return this.doseIntervalName;
    }

    public final String getDoseName() {
        return this.doseName;
    }

    public final String getDrugName() {
        return this.drugName;
    }

    public final String getDrugNameValue() {
        return this.drugNameValue;
    }

    public final String getEffectedAreas() {
        return this.effectedAreas;
    }

    public final String getExtendMilkWhip() {
        return this.extendMilkWhip;
    }

    public final String getExtendMilkWhipValue() {
        return this.extendMilkWhipValue;
    }

    public final String getMeatWitholding() {
        return this.meatWitholding;
    }

    public final String getMeatWitholdingName() {
        return this.meatWitholdingName;
    }

    public final String getMilkWitholding() {
        return this.milkWitholding;
    }

    public final String getMilkWitholdingName() {
        return this.milkWitholdingName;
    }

    public final String getMethod() {
        return this.method;
    }

    public final String getMethodName() {
        return this.methodName;
    }

    public final String getMob() {
        return this.mob;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final String getOtherdrugName() {
        return this.otherdrugName;
    }

    public final String getOtherteatSalentDrugName() {
        return this.otherteatSalentDrugName;
    }

    public final String getReasonForUse() {
        return this.reasonForUse;
    }

    public final String getRecordType() {
        return this.recordType;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public final String toString() {
        // The prefix is Disease( rather than the class name. Labels follow field declaration
        // order, so a new field needs a new label here and matching steps in equals and hashCode.
        StringBuilder sb = new StringBuilder("Disease(drugName=");
        sb.append(this.drugName);
        sb.append(", drugNameValue=");
        sb.append(this.drugNameValue);
        sb.append(", doseName=");
        // The helper receives doseName, the dose label, dose and the doseAmountName label in that
        // order, continuing the same label and value sequence as the direct appends.
        ExecutorUtils.appendFour(sb, this.doseName, ", dose=", this.dose, ", doseAmountName=");
        // recordType and the closing parenthesis go to appendAndBuild, and its String result is
        // returned. A null field appended directly through StringBuilder.append prints as null.
        return StringBuilderHelper.appendAndBuild(sb.append(this.doseAmountName).append(", doseAmount=").append(this.doseAmount)
                .append(", doseIntervalName=").append(this.doseIntervalName).append(", doseInterval=").append(this.doseInterval)
                .append(", methodName=").append(this.methodName).append(", method=").append(this.method)
                .append(", milkWitholdingName=").append(this.milkWitholdingName).append(", milkWitholding=").append(this.milkWitholding)
                .append(", meatWitholdingName=").append(this.meatWitholdingName).append(", meatWitholding=").append(this.meatWitholding)
                .append(", extendMilkWhip=").append(this.extendMilkWhip).append(", extendMilkWhipValue=").append(this.extendMilkWhipValue)
                .append(", disease=").append(this.disease).append(", effectedAreas=").append(this.effectedAreas)
                .append(", notes=").append(this.notes).append(", status=").append(this.status)
                .append(", mob=").append(this.mob).append(", reasonForUse=").append(this.reasonForUse)
                .append(", animalList=").append(this.animalList).append(", otherdrugName=").append(this.otherdrugName)
                .append(", teatSalentDrugName=").append(this.teatSalentDrugName)
                .append(", otherteatSalentDrugName=").append(this.otherteatSalentDrugName)
                .append(", recordType="), this.recordType, ")");
    }

    // Bits 20-26 of i pick an empty string for the last seven fields instead of the given or null value.
    public DiseaseRecord(String drugNameValue, String dose, String doseAmount, String method, String otherdrugName, int i) {
        // Passes drugNameValue, dose, doseAmount and method as arguments 2, 4, 6 and 10, and empty
        // strings for the rest of the first twenty. For the last seven arguments, mob through
        // recordType, a set bit gives an empty string and a clear bit gives null. Bit 23 is the
        // exception: when clear, it keeps the given otherdrugName. The full constructor rejects
        // null for all seven, so any other clear bit makes it throw. For example, i = 0x7700000
        // sets bits 20-22 and 24-26 and keeps otherdrugName, while 0x7F00000 replaces it with an
        // empty string. doseAmount must also be non-null.
        this("", drugNameValue, "", dose, "", doseAmount, "", "", "", method, "", "", "", "", "", "", "", "", "", "", (i & 1048576) != 0 ? "" : null, (i & 2097152) != 0 ? "" : null, (i & 4194304) != 0 ? "" : null, (i & 8388608) != 0 ? "" : otherdrugName, (i & 16777216) != 0 ? "" : null, (i & 33554432) != 0 ? "" : null, (i & 67108864) != 0 ? "" : null);
    }

    @Override
    public final boolean equals(Object other) {
        // Same object is equal at once. After that, anything that is not a DiseaseRecord,
        // including null, is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiseaseRecord)) {
            return false;
        }
        DiseaseRecord diseaseRecord = (DiseaseRecord) other;
        // Intrinsics.areEqual treats two nulls as equal and null against non-null as unequal, so
        // nullable fields compare without throwing. All 27 fields must match.
        return Intrinsics.areEqual(this.drugName, diseaseRecord.drugName) && Intrinsics.areEqual(this.drugNameValue, diseaseRecord.drugNameValue) && Intrinsics.areEqual(this.doseName, diseaseRecord.doseName) && Intrinsics.areEqual(this.dose, diseaseRecord.dose) && Intrinsics.areEqual(this.doseAmountName, diseaseRecord.doseAmountName) && Intrinsics.areEqual(this.doseAmount, diseaseRecord.doseAmount) && Intrinsics.areEqual(this.doseIntervalName, diseaseRecord.doseIntervalName) && Intrinsics.areEqual(this.doseInterval, diseaseRecord.doseInterval) && Intrinsics.areEqual(this.methodName, diseaseRecord.methodName) && Intrinsics.areEqual(this.method, diseaseRecord.method) && Intrinsics.areEqual(this.milkWitholdingName, diseaseRecord.milkWitholdingName) && Intrinsics.areEqual(this.milkWitholding, diseaseRecord.milkWitholding) && Intrinsics.areEqual(this.meatWitholdingName, diseaseRecord.meatWitholdingName) && Intrinsics.areEqual(this.meatWitholding, diseaseRecord.meatWitholding) && Intrinsics.areEqual(this.extendMilkWhip, diseaseRecord.extendMilkWhip) && Intrinsics.areEqual(this.extendMilkWhipValue, diseaseRecord.extendMilkWhipValue) && Intrinsics.areEqual(this.disease, diseaseRecord.disease) && Intrinsics.areEqual(this.effectedAreas, diseaseRecord.effectedAreas) && Intrinsics.areEqual(this.notes, diseaseRecord.notes) && Intrinsics.areEqual(this.status, diseaseRecord.status) && Intrinsics.areEqual(this.mob, diseaseRecord.mob) && Intrinsics.areEqual(this.reasonForUse, diseaseRecord.reasonForUse) && Intrinsics.areEqual(this.animalList, diseaseRecord.animalList) && Intrinsics.areEqual(this.otherdrugName, diseaseRecord.otherdrugName) && Intrinsics.areEqual(this.teatSalentDrugName, diseaseRecord.teatSalentDrugName) && Intrinsics.areEqual(this.otherteatSalentDrugName, diseaseRecord.otherteatSalentDrugName) && Intrinsics.areEqual(this.recordType, diseaseRecord.recordType);
    }

    @Override
    public final int hashCode() {
        // drugName is dereferenced directly but is not null-checked by the constructor, so a null
        // drugName makes hashCode throw while equals still works.
        int result = this.drugName.hashCode() * 31;
        // Each call passes one field, the running result and 31 to ExecutorUtils.hashCombine, in
        // the same field order that equals uses.
        result = ExecutorUtils.hashCombine(this.drugNameValue, result, 31);
        result = ExecutorUtils.hashCombine(this.doseName, result, 31);
        result = ExecutorUtils.hashCombine(this.dose, result, 31);
        result = ExecutorUtils.hashCombine(this.doseAmountName, result, 31);
        result = ExecutorUtils.hashCombine(this.doseAmount, result, 31);
        result = ExecutorUtils.hashCombine(this.doseIntervalName, result, 31);
        result = ExecutorUtils.hashCombine(this.doseInterval, result, 31);
        result = ExecutorUtils.hashCombine(this.methodName, result, 31);
        result = ExecutorUtils.hashCombine(this.method, result, 31);
        result = ExecutorUtils.hashCombine(this.milkWitholdingName, result, 31);
        result = ExecutorUtils.hashCombine(this.milkWitholding, result, 31);
        result = ExecutorUtils.hashCombine(this.meatWitholdingName, result, 31);
        result = ExecutorUtils.hashCombine(this.meatWitholding, result, 31);
        result = ExecutorUtils.hashCombine(this.extendMilkWhip, result, 31);
        result = ExecutorUtils.hashCombine(this.extendMilkWhipValue, result, 31);
        result = ExecutorUtils.hashCombine(this.disease, result, 31);
        result = ExecutorUtils.hashCombine(this.effectedAreas, result, 31);
        result = ExecutorUtils.hashCombine(this.notes, result, 31);
        result = ExecutorUtils.hashCombine(this.status, result, 31);
        result = ExecutorUtils.hashCombine(this.mob, result, 31);
        result = ExecutorUtils.hashCombine(this.reasonForUse, result, 31);
        result = ExecutorUtils.hashCombine(this.animalList, result, 31);
        result = ExecutorUtils.hashCombine(this.otherdrugName, result, 31);
        result = ExecutorUtils.hashCombine(this.teatSalentDrugName, result, 31);
        result = ExecutorUtils.hashCombine(this.otherteatSalentDrugName, result, 31);
        // recordType is added last, with no multiply by 31. The constructor guarantees it is
        // non-null.
        return this.recordType.hashCode() + result;
    }

    /**
     * doseAmount, milkWitholding, mob, reasonForUse, animalList, otherdrugName,
     * teatSalentDrugName, otherteatSalentDrugName and recordType must be non-null. They are
     * checked before any field is assigned, and a null throws naming that parameter. The other
     * eighteen parameters may be null.
     */
    public DiseaseRecord(String drugName, String drugNameValue, String doseName, String dose, String doseAmountName, String doseAmount, String doseIntervalName, String doseInterval, String methodName, String method, String milkWitholdingName, String milkWitholding, String meatWitholdingName, String meatWitholding, String extendMilkWhip, String extendMilkWhipValue, String disease, String effectedAreas, String notes, String status, String mob, String reasonForUse, String animalList, String otherdrugName, String teatSalentDrugName, String otherteatSalentDrugName, String recordType) {
        Intrinsics.checkNotNullParameter(doseAmount, "doseAmount");
        Intrinsics.checkNotNullParameter(milkWitholding, "milkWitholding");
        Intrinsics.checkNotNullParameter(mob, "mob");
        Intrinsics.checkNotNullParameter(reasonForUse, "reasonForUse");
        Intrinsics.checkNotNullParameter(animalList, "animalList");
        Intrinsics.checkNotNullParameter(otherdrugName, "otherdrugName");
        Intrinsics.checkNotNullParameter(teatSalentDrugName, "teatSalentDrugName");
        Intrinsics.checkNotNullParameter(otherteatSalentDrugName, "otherteatSalentDrugName");
        Intrinsics.checkNotNullParameter(recordType, "recordType");
        this.drugName = drugName;
        this.drugNameValue = drugNameValue;
        this.doseName = doseName;
        this.dose = dose;
        this.doseAmountName = doseAmountName;
        this.doseAmount = doseAmount;
        this.doseIntervalName = doseIntervalName;
        this.doseInterval = doseInterval;
        this.methodName = methodName;
        this.method = method;
        this.milkWitholdingName = milkWitholdingName;
        this.milkWitholding = milkWitholding;
        this.meatWitholdingName = meatWitholdingName;
        this.meatWitholding = meatWitholding;
        this.extendMilkWhip = extendMilkWhip;
        this.extendMilkWhipValue = extendMilkWhipValue;
        this.disease = disease;
        this.effectedAreas = effectedAreas;
        this.notes = notes;
        this.status = status;
        this.mob = mob;
        this.reasonForUse = reasonForUse;
        this.animalList = animalList;
        this.otherdrugName = otherdrugName;
        this.teatSalentDrugName = teatSalentDrugName;
        this.otherteatSalentDrugName = otherteatSalentDrugName;
        this.recordType = recordType;
    }
}
