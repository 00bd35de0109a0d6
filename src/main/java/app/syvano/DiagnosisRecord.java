/*
 * Holds one Diagnosis__c record as thirty fields, strings plus two related JSON objects, and
 * writes most of them into a JSON payload under their API field names. The full constructor
 * assigns every field as given. The mask constructor swaps in defaults and delegates to it, and
 * copyAsInactive rebuilds a record through it with Active__c forced to "false". equals, hashCode
 * and toString cover all thirty fields in declaration order. Five fields stay mutable, so the id,
 * status and some dates can be updated in place, which also changes equality and hash.
 */
package app.syvano;

import app.parsing.RecordStrings;

import org.json.JSONException;
import org.json.JSONObject;

import app.parsing.ApiRecord;

import app.dornera.ui.SalesforceObjectType;

import app.util2.TreatmentFormatter;


import app.booking.HorizontalMonthBookingView;

import vl.x_2;

public final class DiagnosisRecord implements ApiRecord {
    /**
     * Not final, like lastTreatmentDateTime, status, lastModifiedDate and
     * dateTimeEstimatedReturnToVat, so it can be set after construction. equals and hashCode read
     * all five, so change them only while the record is not held as a key in a hash-based
     * collection.
     */
    public String diagnosticId;
    public final String administeredBy;
    public final String animalId;
    public final String birthId;
    public final String combinedExtendWhpBy24hrs;
    public final String combinedMeatWithholdingPeriod;
    public final String combinedMilkWithholdingPeriod;
    public final String combinedMilkingFrequency;
    public final String combinedMilkWithholdingInterval;
    public final String dataSourceVersion;
    public final String name;
    public final String diseaseCondition;
    public final String farmId;
    /**
     * Related Farm record kept as a JSON object and written whole under Farm__r, not through the
     * value formatter.
     */
    public final JSONObject farm;
    public final String isDeleted;
    public String lastTreatmentDateTime;
    public final String notes;
    /**
     * Mutable status text; TreatmentStatuses lists four status strings, but nothing in this class
     * checks the value against them.
     */
    public String status;
    public final String treatmentStartDateTime;
    public final String externalGuid;
    public String lastModifiedDate;
    /**
     * Compared, hashed and printed, but toJson writes no key for it; recordTypeName is handled the
     * same way.
     */
    public final String farmAspireId;
    /**
     * Only the estimated return date is mutable; dateTimeReturnedToVat keeps the value it was
     * constructed with.
     */
    public String dateTimeEstimatedReturnToVat;
    public final String dateTimeReturnedToVat;
    public final String mobName;
    public final String mobAnimalId;
    public final String sickAndDiseasedObservedDate;
    public final String recordTypeName;
    /**
     * Related RecordType object, written as-is under RecordType.
     */
    public final JSONObject recordType;
    /**
     * Text flag, not a boolean: copyAsInactive sets it to "false" and mask bit 0x20000000 sets it
     * to "true".
     */
    public final String active;

    public final String getAdministeredBy() {
        return this.administeredBy;
    }

    public final String getCombinedMilkWithholdingInterval() {
        return this.combinedMilkWithholdingInterval;
    }

    public final String getCombinedMilkWithholdingPeriod() {
        return this.combinedMilkWithholdingPeriod;
    }

    // Copy of the record with Active__c set to "false".
    public static DiagnosisRecord copyAsInactive(DiagnosisRecord diagnosisRecord) {
        // Arguments follow the full constructor's order, where active, farm and recordType come
        // last rather than in field order. farm and recordType are passed as the same JSONObject
        // references, so the copy shares them with the original.
        return new DiagnosisRecord(diagnosisRecord.diagnosticId, diagnosisRecord.administeredBy, diagnosisRecord.animalId, diagnosisRecord.birthId, diagnosisRecord.combinedExtendWhpBy24hrs, diagnosisRecord.combinedMeatWithholdingPeriod, diagnosisRecord.combinedMilkWithholdingPeriod, diagnosisRecord.combinedMilkingFrequency, diagnosisRecord.combinedMilkWithholdingInterval, diagnosisRecord.dataSourceVersion, diagnosisRecord.name, diagnosisRecord.diseaseCondition, diagnosisRecord.farmId, diagnosisRecord.isDeleted, diagnosisRecord.lastTreatmentDateTime, diagnosisRecord.notes, diagnosisRecord.status, diagnosisRecord.treatmentStartDateTime, diagnosisRecord.externalGuid, diagnosisRecord.lastModifiedDate, diagnosisRecord.farmAspireId, diagnosisRecord.dateTimeEstimatedReturnToVat, diagnosisRecord.dateTimeReturnedToVat, diagnosisRecord.mobName, diagnosisRecord.mobAnimalId, diagnosisRecord.sickAndDiseasedObservedDate, diagnosisRecord.recordTypeName, "false", diagnosisRecord.farm, diagnosisRecord.recordType);
    }

    /**
     * Same object name that DiagnosisSync uses as its soup name.
     */
    @Override
    public final String getObjectName() {
        return "Diagnosis__c";
    }

    /**
     * Fills the given object and returns it for chaining. org.json's putOpt skips any key whose
     * value is null, so fields the formatter maps to null are left out rather than sent as JSON
     * null.
     */
    @Override
    public final JSONObject toJson(JSONObject json) throws JSONException {
        // Only Id goes through nullIfEmpty instead of toJsonValue. What that helper returns for an
        // empty id, as set by mask bit 0x1, decides whether Id is written at all.
        json.putOpt("Id", TreatmentFormatter.nullIfEmpty(this.diagnosticId));
        json.putOpt("Administered_By__c", TreatmentFormatter.toJsonValue(this.administeredBy));
        json.putOpt("Animal_ID__c", TreatmentFormatter.toJsonValue(this.animalId));
        json.putOpt("Birth_ID__c", TreatmentFormatter.toJsonValue(this.birthId));
        json.putOpt("Combined_Extend_WHP_by_24hrs__c", TreatmentFormatter.toJsonValue(this.combinedExtendWhpBy24hrs));
        json.putOpt("Combined_Meat_Withholding_Period__c", TreatmentFormatter.toJsonValue(this.combinedMeatWithholdingPeriod));
        json.putOpt("Combined_Milk_Withholding_Period__c", TreatmentFormatter.toJsonValue(this.combinedMilkWithholdingPeriod));
        json.putOpt("Combined_Milking_Frequency__c", TreatmentFormatter.toJsonValue(this.combinedMilkingFrequency));
        json.putOpt("CombinedMilk_Withholding_Period_Interval__c", TreatmentFormatter.toJsonValue(this.combinedMilkWithholdingInterval));
        json.putOpt("Data_Source_Version__c", TreatmentFormatter.toJsonValue(this.dataSourceVersion));
        json.putOpt("Name", TreatmentFormatter.toJsonValue(this.name));
        json.putOpt("Disease_Condition__c", TreatmentFormatter.toJsonValue(this.diseaseCondition));
        json.putOpt("Farm__c", TreatmentFormatter.toJsonValue(this.farmId));
        json.putOpt("Is_Deleted__c", TreatmentFormatter.toJsonValue(this.isDeleted));
        json.putOpt("Last_Treatment_Date_Time__c", TreatmentFormatter.toJsonValue(this.lastTreatmentDateTime));
        json.putOpt("Notes__c", TreatmentFormatter.toJsonValue(this.notes));
        // Farm__r is put here and again below with the same reference, so the payload still ends
        // up with one Farm__r entry.
        json.putOpt("Farm__r", this.farm);
        json.putOpt("Status__c", TreatmentFormatter.toJsonValue(this.status));
        json.putOpt("Treatment_Start_Date_Time__c", TreatmentFormatter.toJsonValue(this.treatmentStartDateTime));
        json.putOpt("External_GUID__c", TreatmentFormatter.toJsonValue(this.externalGuid));
        json.putOpt("Date_Time_Estimated_Return_to_Vat__c", TreatmentFormatter.toJsonValue(this.dateTimeEstimatedReturnToVat));
        json.putOpt("Date_Time_Returned_to_VAT__c", TreatmentFormatter.toJsonValue(this.dateTimeReturnedToVat));
        json.putOpt("Mob_Name__c", TreatmentFormatter.toJsonValue(this.mobName));
        json.putOpt("Mob_Animal_ID__c", TreatmentFormatter.toJsonValue(this.mobAnimalId));
        json.putOpt("Sick_and_Diseased_Observed_Date__c", TreatmentFormatter.toJsonValue(this.sickAndDiseasedObservedDate));
        json.putOpt("Farm__r", this.farm);
        json.putOpt("RecordType", this.recordType);
        // Only LastModifiedDate is formatted by toJsonDate rather than toJsonValue.
        json.putOpt("LastModifiedDate", TreatmentFormatter.toJsonDate(this.lastModifiedDate));
        json.putOpt("Active__c", TreatmentFormatter.toJsonValue(this.active));
        return json;
    }

    /**
     * Checks all thirty fields in declaration order and returns false at the first difference. The
     * instanceof test also returns false for a null argument.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosisRecord)) {
            return false;
        }
        DiagnosisRecord diagnosisRecord = (DiagnosisRecord) obj;
        if (!x_2.g(this.diagnosticId, diagnosisRecord.diagnosticId)) {
            return false;
        }
        if (!x_2.g(this.administeredBy, diagnosisRecord.administeredBy)) {
            return false;
        }
        if (!x_2.g(this.animalId, diagnosisRecord.animalId)) {
            return false;
        }
        if (!x_2.g(this.birthId, diagnosisRecord.birthId)) {
            return false;
        }
        if (!x_2.g(this.combinedExtendWhpBy24hrs, diagnosisRecord.combinedExtendWhpBy24hrs)) {
            return false;
        }
        if (!x_2.g(this.combinedMeatWithholdingPeriod, diagnosisRecord.combinedMeatWithholdingPeriod)) {
            return false;
        }
        if (!x_2.g(this.combinedMilkWithholdingPeriod, diagnosisRecord.combinedMilkWithholdingPeriod)) {
            return false;
        }
        if (!x_2.g(this.combinedMilkingFrequency, diagnosisRecord.combinedMilkingFrequency)) {
            return false;
        }
        if (!x_2.g(this.combinedMilkWithholdingInterval, diagnosisRecord.combinedMilkWithholdingInterval)) {
            return false;
        }
        if (!x_2.g(this.dataSourceVersion, diagnosisRecord.dataSourceVersion)) {
            return false;
        }
        if (!x_2.g(this.name, diagnosisRecord.name)) {
            return false;
        }
        if (!x_2.g(this.diseaseCondition, diagnosisRecord.diseaseCondition)) {
            return false;
        }
        if (!x_2.g(this.farmId, diagnosisRecord.farmId)) {
            return false;
        }
        // The two JSONObject fields go through the same comparison helper as the strings.
        if (!x_2.g(this.farm, diagnosisRecord.farm)) {
            return false;
        }
        if (!x_2.g(this.isDeleted, diagnosisRecord.isDeleted)) {
            return false;
        }
        if (!x_2.g(this.lastTreatmentDateTime, diagnosisRecord.lastTreatmentDateTime)) {
            return false;
        }
        if (!x_2.g(this.notes, diagnosisRecord.notes)) {
            return false;
        }
        if (!x_2.g(this.status, diagnosisRecord.status)) {
            return false;
        }
        if (!x_2.g(this.treatmentStartDateTime, diagnosisRecord.treatmentStartDateTime)) {
            return false;
        }
        if (!x_2.g(this.externalGuid, diagnosisRecord.externalGuid)) {
            return false;
        }
        if (!x_2.g(this.lastModifiedDate, diagnosisRecord.lastModifiedDate)) {
            return false;
        }
        if (!x_2.g(this.farmAspireId, diagnosisRecord.farmAspireId)) {
            return false;
        }
        if (!x_2.g(this.dateTimeEstimatedReturnToVat, diagnosisRecord.dateTimeEstimatedReturnToVat)) {
            return false;
        }
        if (!x_2.g(this.dateTimeReturnedToVat, diagnosisRecord.dateTimeReturnedToVat)) {
            return false;
        }
        if (!x_2.g(this.mobName, diagnosisRecord.mobName)) {
            return false;
        }
        if (!x_2.g(this.mobAnimalId, diagnosisRecord.mobAnimalId)) {
            return false;
        }
        if (!x_2.g(this.sickAndDiseasedObservedDate, diagnosisRecord.sickAndDiseasedObservedDate)) {
            return false;
        }
        if (!x_2.g(this.recordTypeName, diagnosisRecord.recordTypeName)) {
            return false;
        }
        if (!x_2.g(this.recordType, diagnosisRecord.recordType)) {
            return false;
        }
        if (!x_2.g(this.active, diagnosisRecord.active)) {
            return false;
        }
        return true;
    }

    public final String getCombinedMeatWithholdingPeriod() {
        return this.combinedMeatWithholdingPeriod;
    }

    public final String getCombinedMilkingFrequency() {
        return this.combinedMilkingFrequency;
    }

    /**
     * Starts from diagnosticId's hash; each later field multiplies the total by 31 and adds its
     * own hash, or 0 for null, and int overflow simply wraps. For example, fields hashing to 5 and
     * 7 give 5 * 31 + 7 = 162 after two steps. It covers the same fields as equals, so equal
     * records hash alike.
     */
    @Override
    public final int hashCode() {
        int result = this.diagnosticId == null ? 0 : this.diagnosticId.hashCode();
        result = result * 31 + (this.administeredBy == null ? 0 : this.administeredBy.hashCode());
        result = result * 31 + (this.animalId == null ? 0 : this.animalId.hashCode());
        result = result * 31 + (this.birthId == null ? 0 : this.birthId.hashCode());
        result = result * 31 + (this.combinedExtendWhpBy24hrs == null ? 0 : this.combinedExtendWhpBy24hrs.hashCode());
        result = result * 31 + (this.combinedMeatWithholdingPeriod == null ? 0 : this.combinedMeatWithholdingPeriod.hashCode());
        result = result * 31 + (this.combinedMilkWithholdingPeriod == null ? 0 : this.combinedMilkWithholdingPeriod.hashCode());
        result = result * 31 + (this.combinedMilkingFrequency == null ? 0 : this.combinedMilkingFrequency.hashCode());
        result = result * 31 + (this.combinedMilkWithholdingInterval == null ? 0 : this.combinedMilkWithholdingInterval.hashCode());
        result = result * 31 + (this.dataSourceVersion == null ? 0 : this.dataSourceVersion.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.diseaseCondition == null ? 0 : this.diseaseCondition.hashCode());
        result = result * 31 + (this.farmId == null ? 0 : this.farmId.hashCode());
        result = result * 31 + (this.farm == null ? 0 : this.farm.hashCode());
        result = result * 31 + (this.isDeleted == null ? 0 : this.isDeleted.hashCode());
        result = result * 31 + (this.lastTreatmentDateTime == null ? 0 : this.lastTreatmentDateTime.hashCode());
        result = result * 31 + (this.notes == null ? 0 : this.notes.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.treatmentStartDateTime == null ? 0 : this.treatmentStartDateTime.hashCode());
        result = result * 31 + (this.externalGuid == null ? 0 : this.externalGuid.hashCode());
        result = result * 31 + (this.lastModifiedDate == null ? 0 : this.lastModifiedDate.hashCode());
        result = result * 31 + (this.farmAspireId == null ? 0 : this.farmAspireId.hashCode());
        result = result * 31 + (this.dateTimeEstimatedReturnToVat == null ? 0 : this.dateTimeEstimatedReturnToVat.hashCode());
        result = result * 31 + (this.dateTimeReturnedToVat == null ? 0 : this.dateTimeReturnedToVat.hashCode());
        result = result * 31 + (this.mobName == null ? 0 : this.mobName.hashCode());
        result = result * 31 + (this.mobAnimalId == null ? 0 : this.mobAnimalId.hashCode());
        result = result * 31 + (this.sickAndDiseasedObservedDate == null ? 0 : this.sickAndDiseasedObservedDate.hashCode());
        result = result * 31 + (this.recordTypeName == null ? 0 : this.recordTypeName.hashCode());
        result = result * 31 + (this.recordType == null ? 0 : this.recordType.hashCode());
        result = result * 31 + (this.active == null ? 0 : this.active.hashCode());
        return result;
    }

    /**
     * Copies the five mutable fields into locals first, then builds one line under the prefix
     * Diagnostics(. Labels mostly reuse the toJson keys, plus Farm__r_Aspire_id__c and
     * RecordType_Name for the two fields toJson omits.
     */
    @Override
    public final String toString() {
        String str = this.diagnosticId;
        String str2 = this.lastTreatmentDateTime;
        String str3 = this.status;
        String str4 = this.lastModifiedDate;
        String str5 = this.dateTimeEstimatedReturnToVat;
        // The builder starts with the prefix, the id and the next label, so each later append
        // supplies a value and then the label of the following field.
        StringBuilder newBuilderWith = RecordStrings.newBuilderWith("Diagnostics(Id=", str, ", Administered_By__c=");
        newBuilderWith.append(this.administeredBy);
        newBuilderWith.append(", Animal_ID__c=");
        newBuilderWith.append(this.animalId);
        newBuilderWith.append(", Birth_ID__c=");
        newBuilderWith.append(this.birthId);
        newBuilderWith.append(", Combined_Extend_WHP_by_24hrs__c=");
        newBuilderWith.append(this.combinedExtendWhpBy24hrs);
        newBuilderWith.append(", Combined_Meat_Withholding_Period__c=");
        newBuilderWith.append(this.combinedMeatWithholdingPeriod);
        newBuilderWith.append(", Combined_Milk_Withholding_Period__c=");
        newBuilderWith.append(this.combinedMilkWithholdingPeriod);
        newBuilderWith.append(", Combined_Milking_Frequency__c=");
        newBuilderWith.append(this.combinedMilkingFrequency);
        newBuilderWith.append(", CombinedMilk_Withholding_Period_Interval__c=");
        newBuilderWith.append(this.combinedMilkWithholdingInterval);
        newBuilderWith.append(", Data_Source_Version__c=");
        newBuilderWith.append(this.dataSourceVersion);
        newBuilderWith.append(", Name=");
        newBuilderWith.append(this.name);
        newBuilderWith.append(", Disease_Condition__c=");
        newBuilderWith.append(this.diseaseCondition);
        newBuilderWith.append(", Farm__c=");
        newBuilderWith.append(this.farmId);
        newBuilderWith.append(", Farm__r=");
        newBuilderWith.append(this.farm);
        newBuilderWith.append(", Is_Deleted__c=");
        // Each appendFour call passes value, label, value, label in that order, continuing the
        // same label-then-value chain as the single appends.
        HorizontalMonthBookingView.appendFour(newBuilderWith, this.isDeleted, ", Last_Treatment_Date_Time__c=", str2, ", Notes__c=");
        HorizontalMonthBookingView.appendFour(newBuilderWith, this.notes, ", Status__c=", str3, ", Treatment_Start_Date_Time__c=");
        newBuilderWith.append(this.treatmentStartDateTime);
        newBuilderWith.append(", External_GUID__c=");
        HorizontalMonthBookingView.appendFour(newBuilderWith, this.externalGuid, ", LastModifiedDate=", str4, ", Farm__r_Aspire_id__c=");
        HorizontalMonthBookingView.appendFour(newBuilderWith, this.farmAspireId, ", Date_Time_Estimated_Return_to_VAT__c=", str5, ", Date_Time_Returned_to_VAT__c=");
        newBuilderWith.append(this.dateTimeReturnedToVat);
        newBuilderWith.append(", Mob_Name__c=");
        newBuilderWith.append(this.mobName);
        newBuilderWith.append(", Mob_Animal_ID__c=");
        newBuilderWith.append(this.mobAnimalId);
        newBuilderWith.append(", Sick_and_Diseased_Observed_Date__c=");
        newBuilderWith.append(this.sickAndDiseasedObservedDate);
        newBuilderWith.append(", RecordType_Name=");
        newBuilderWith.append(this.recordTypeName);
        newBuilderWith.append(", RecordType=");
        newBuilderWith.append(this.recordType);
        newBuilderWith.append(", Active__c=");
        // Appends active and the closing parenthesis and returns the finished text.
        return RecordStrings.appendBoth(newBuilderWith, this.active, ")");
    }

    /**
     * Stores every argument unchanged, with no null or empty checks. The parameter list ends with
     * active, farm and recordType, unlike the field order, so callers must follow this signature
     * rather than the field list.
     */
    public DiagnosisRecord(String diagnosticId, String administeredBy, String animalId, String birthId, String combinedExtendWhpBy24hrs, String combinedMeatWithholdingPeriod, String combinedMilkWithholdingPeriod, String combinedMilkingFrequency, String combinedMilkWithholdingInterval, String dataSourceVersion, String name, String diseaseCondition, String farmId, String isDeleted, String lastTreatmentDateTime, String notes, String status, String treatmentStartDateTime, String externalGuid, String lastModifiedDate, String farmAspireId, String dateTimeEstimatedReturnToVat, String dateTimeReturnedToVat, String mobName, String mobAnimalId, String sickAndDiseasedObservedDate, String recordTypeName, String active, JSONObject farm, JSONObject recordType) {
        this.diagnosticId = diagnosticId;
        this.administeredBy = administeredBy;
        this.animalId = animalId;
        this.birthId = birthId;
        this.combinedExtendWhpBy24hrs = combinedExtendWhpBy24hrs;
        this.combinedMeatWithholdingPeriod = combinedMeatWithholdingPeriod;
        this.combinedMilkWithholdingPeriod = combinedMilkWithholdingPeriod;
        this.combinedMilkingFrequency = combinedMilkingFrequency;
        this.combinedMilkWithholdingInterval = combinedMilkWithholdingInterval;
        this.dataSourceVersion = dataSourceVersion;
        this.name = name;
        this.diseaseCondition = diseaseCondition;
        this.farmId = farmId;
        this.farm = farm;
        this.isDeleted = isDeleted;
        this.lastTreatmentDateTime = lastTreatmentDateTime;
        this.notes = notes;
        this.status = status;
        this.treatmentStartDateTime = treatmentStartDateTime;
        this.externalGuid = externalGuid;
        this.lastModifiedDate = lastModifiedDate;
        this.farmAspireId = farmAspireId;
        this.dateTimeEstimatedReturnToVat = dateTimeEstimatedReturnToVat;
        this.dateTimeReturnedToVat = dateTimeReturnedToVat;
        this.mobName = mobName;
        this.mobAnimalId = mobAnimalId;
        this.sickAndDiseasedObservedDate = sickAndDiseasedObservedDate;
        this.recordTypeName = recordTypeName;
        this.recordType = recordType;
        this.active = active;
    }

    // Each set bit in mask replaces the matching value with its default; some fields always start empty or null.
    public DiagnosisRecord(int mask, String diagnosticId, String administeredBy, String animalId, String birthId, String combinedExtendWhpBy24hrs, String combinedMeatWithholdingPeriod, String combinedMilkWithholdingPeriod, String combinedMilkingFrequency, String combinedMilkWithholdingInterval, String name, String diseaseCondition, String notes, String status, String treatmentStartDateTime, String externalGuid, String lastModifiedDate, String mobName, String mobAnimalId, String sickAndDiseasedObservedDate, String recordTypeName, String active, JSONObject farm, JSONObject recordType) {
        // The mask uses one bit per field in field order, from 0x1 for diagnosticId to 0x4000000
        // for sickAndDiseasedObservedDate, with 0x2000 for farm. A set bit gives "", and a clear
        // bit gives the argument, or null for fields without a parameter. The exceptions are
        // dataSourceVersion, which gets a fixed string for 0x200; farm, which bit 0x2000 sets to
        // null; and active, which bit 0x20000000 sets to "true". recordTypeName and recordType are
        // always passed through. Example: mask 0x20000001 gives diagnosticId "" and active "true".
        this((mask & 1) != 0 ? "" : diagnosticId, (mask & 2) != 0 ? "" : administeredBy, (mask & 4) != 0 ? "" : animalId, (mask & 8) != 0 ? "" : birthId, (mask & 0x10) != 0 ? "" : combinedExtendWhpBy24hrs, (mask & 0x20) != 0 ? "" : combinedMeatWithholdingPeriod, (mask & 0x40) != 0 ? "" : combinedMilkWithholdingPeriod, (mask & 0x80) != 0 ? "" : combinedMilkingFrequency, (mask & 0x100) != 0 ? "" : combinedMilkWithholdingInterval, (mask & 0x200) != 0 ? "Android:v3.0.6(12)" : null, (mask & 0x400) != 0 ? "" : name, (mask & 0x800) != 0 ? "" : diseaseCondition, (mask & 0x1000) != 0 ? "" : null, (mask & 0x4000) != 0 ? "" : null, (0x8000 & mask) != 0 ? "" : null, (0x10000 & mask) != 0 ? "" : notes, (0x20000 & mask) != 0 ? "" : status, (0x40000 & mask) != 0 ? "" : treatmentStartDateTime, (0x80000 & mask) != 0 ? "" : externalGuid, (0x100000 & mask) != 0 ? "" : lastModifiedDate, (0x200000 & mask) != 0 ? "" : null, (0x400000 & mask) != 0 ? "" : null, (0x800000 & mask) != 0 ? "" : null, (0x1000000 & mask) != 0 ? "" : mobName, (0x2000000 & mask) != 0 ? "" : mobAnimalId, (0x4000000 & mask) != 0 ? "" : sickAndDiseasedObservedDate, recordTypeName, (mask & 0x20000000) != 0 ? "true" : active, (mask & 0x2000) != 0 ? null : farm, recordType);
    }

    /**
     * Mapper shared with DiagnosisSync, which returns it from getRecordMapper.
     */
    public static final SalesforceObjectType DIAGNOSIS_TYPE = new SalesforceObjectType(6, 0);
    /** DIAGNOSIS_TYPE under the name the loaders read it by. */
    public static final SalesforceObjectType deserializer = DIAGNOSIS_TYPE;
}
