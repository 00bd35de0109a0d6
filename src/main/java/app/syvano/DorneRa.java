/*
 * Holds one Animal_Treatment__c record, keeping its API fields mostly as strings plus two nested
 * JSONObjects, and writes them out under their API field names through toJson. Records are built
 * either through the full constructor, through the masked constructor that swaps chosen arguments
 * for blanks or fixed defaults, or through copy, which keeps chosen fields of an existing record
 * and takes the rest from arguments or null. equals and hashCode walk the same fields in the same
 * order, so they agree with each other, and toString lists them under their API names. Several
 * fields are public and non-final, so a record can change after it is built and used. The static
 * block points five static names at one shared SalesforceObjectType.
 */
package app.syvano;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.dornera.ui.SalesforceObjectType;
import app.parsing.ApiRecord;
import app.util2.TreatmentFormatter;

import vl.x_2;

/**
 * Implements ApiRecord through getObjectName and toJson; the other members are read-only
 * accessors, value equality and the two masked builders.
 */
public final class DorneRa implements ApiRecord {
    /**
     * Assigned only in the static block, where all five static fields end up referring to one
     * SalesforceObjectType instance, so any of the five names can be used interchangeably.
     */
    public static final SalesforceObjectType apiVersion;
    /** The parser of Animal_Treatment__c records under the other names the code reads it by. */
    public static final SalesforceObjectType deserializer;
    public static final SalesforceObjectType parser;
    public static final SalesforceObjectType PARSER;
    public static final SalesforceObjectType DEFAULT_ARGS;
    /**
     * Fields declared final are fixed at construction; the non-final ones (status, the sick
     * outcome fields, the return-to-vat and cleared times, numberOfDoses, diagnosis, parentGuid
     * and a few more) can be reassigned by any caller, which also changes what equals, hashCode
     * and toJson see afterwards.
     */
    public final String active;
    public final String administeredBy;
    public String ageOfCowAtDeath;
    public final String amountPerDose;
    public final String amountType;
    public final String animalId;
    public final String areasAffected;
    public final String birthId;
    public String clearedDateTime;
    public final String dataSourceVersion;
    public String diagnosis;
    public final String diseaseCondition;
    public final String drugCategory;
    public final String drugName;
    public final String drugNameDdApp;
    public final String electronicId;
    public final String estimatedEndDate;
    public String estimatedReturnToVat;
    public final String extendWhp;
    public final String externalGuid;
    /**
     * Kept as a whole JSONObject and written into toJson's output under Farm__r as it is, without
     * passing through TreatmentFormatter like the string fields do.
     */
    public final JSONObject farm;
    public final String farmAspireId;
    public final String interval;
    public final String internalTeatSealant;
    /**
     * Starts at -1 and is set only from outside; it is left out of toJson, equals, hashCode and
     * toString, so two records that differ only here compare equal.
     */
    public long localId = -1;
    public String lastModifiedDate;
    public String lastTreatmentDateTime;
    public final String lastUpdatedBy;
    public final String meatWithholdingPeriod;
    public final String method;
    public final String milkWithholdingPeriod;
    public final String milkWithholdingPeriodInterval;
    public final String milkingFrequency;
    public final String mobAnimalId;
    public final String mobName;
    public final String name;
    public final String notes;
    public String numberOfDoses;
    /**
     * Always set to "Animal_Treatment__c" by the full constructor, which every other way of
     * building a record goes through, and returned by getObjectName; it takes no part in equals or
     * hashCode.
     */
    public final String objectApiName;
    public final String otherDiseaseDetail;
    public final String otherDrugDetail;
    public final String otherItsDetail;
    public String otherOutcomeDate;
    public String otherOutcomeDetail;
    public final String otherReasonForUse;
    public String parentGuid;
    public final String participantCode;
    public final String reasonForUse;
    public final String recordId;
    public final JSONObject recordType;
    public final String recordTypeName;
    public String returnedToVatDateTime;
    public final String separationDate;
    public String sickObservedDate;
    public String sickOutcome;
    public String sickOutcomeDate;
    public String sickOutcomeDetail;
    public final String sourceSystem;
    public final String sourceSystemProvider;
    public String status;
    public final String treatmentStart;
    public final String withholdingOnceCalvedMilkings;
    public String x3Teats;

    /**
     * Like the other plain getters below, returns the field as stored, with no formatting or null
     * handling; null comes back as null.
     */
    public final String getTreatmentStart() {
        return this.treatmentStart;
    }

    public final String getSourceSystem() {
        return this.sourceSystem;
    }

    public final String getSeparationDate() {
        return this.separationDate;
    }

    public final String getSickOutcomeDetail() {
        return this.sickOutcomeDetail;
    }

    /**
     * sickOutcomeDate is non-final, so this returns whatever value was last assigned, not
     * necessarily the one passed to the constructor.
     */
    public final String getSickOutcomeDate() {
        return this.sickOutcomeDate;
    }

    public final String getSickOutcome() {
        return this.sickOutcome;
    }

    public final String getSickObservedDate() {
        return this.sickObservedDate;
    }

    /**
     * Despite its name this returns the live otherOutcomeDetail field, which callers can reassign.
     */
    public final String getOtherOutcomeDetailDummy() {
        return this.otherOutcomeDetail;
    }

    public final String getOtherOutcomeDate() {
        return this.otherOutcomeDate;
    }

    public final String getReasonForUse() {
        return this.reasonForUse;
    }

    /**
     * Returns the final otherReasonForUse field unchanged, whatever the getter's name suggests.
     */
    public final String getOtherReasonForUseDummy() {
        return this.otherReasonForUse;
    }

    public final String getOtherDiseaseDetail() {
        return this.otherDiseaseDetail;
    }

    public final String getOtherItsDetail() {
        return this.otherItsDetail;
    }

    public final String getOtherDrugDetail() {
        return this.otherDrugDetail;
    }

    public final String getMobName() {
        return this.mobName;
    }

    public final String getMethod() {
        return this.method;
    }

    public final String getInternalTeatSealant() {
        return this.internalTeatSealant;
    }

    /** The treatment's External_GUID__c, as the return-to-vat save reads it. */
    public final String getTreatmentExternalGuid() {
        return this.externalGuid;
    }

    public final String getDrugNameDdApp() {
        return this.drugNameDdApp;
    }

    public final String getDiseaseCondition() {
        return this.diseaseCondition;
    }

    /**
     * Reads the non-final clearedDateTime; the masked constructor always starts it as the empty
     * string, while the full constructor and copy take it from their arguments.
     */
    public final String getClearedDateTime() {
        return this.clearedDateTime;
    }

    /**
     * Same as clearedDateTime: the masked constructor always starts this at the empty string.
     */
    public final String getReturnedToVatDateTime() {
        return this.returnedToVatDateTime;
    }

    public final String getAreasAffected() {
        return this.areasAffected;
    }

    public final String getAmountType() {
        return this.amountType;
    }

    public final String getAmountPerDose() {
        return this.amountPerDose;
    }

    public final String getAgeOfCowAtDeath() {
        return this.ageOfCowAtDeath;
    }

    public final String getEstimatedEndDate() {
        return this.estimatedEndDate;
    }

    public final String getAnimalId() {
        return this.animalId;
    }

    public final String getBirthId() {
        return this.birthId;
    }

    public final String getLastTreatmentDateTime() {
        return this.lastTreatmentDateTime;
    }

    public final String getRecordTypeName() {
        return this.recordTypeName;
    }

    /**
     * x3Teats is non-final; the masked constructor can only set it to the empty string or null,
     * never to a caller value.
     */
    public final String getX3Teats() {
        return this.x3Teats;
    }

    /**
     * status is non-final and is written to Status__c by toJson, so a later assignment changes
     * what gets sent.
     */
    public final String getStatus() {
        return this.status;
    }

    /**
     * Assigns each argument to the field of the same name with no checks, so nulls and empty
     * strings are stored as given; every other builder in this class ends up here.
     */
    public DorneRa(String recordId, String name, String active, String administeredBy, String animalId, String treatmentStart, String estimatedEndDate, String withholdingOnceCalvedMilkings, String status, String sourceSystemProvider, String sourceSystem, String sickOutcomeDetail, String sickOutcomeDate, String sickOutcome, String sickObservedDate, String separationDate, String reasonForUse, String participantCode, String otherReasonForUse, String otherOutcomeDetail, String otherOutcomeDate, String otherItsDetail, String otherDrugDetail, String otherDiseaseDetail, String numberOfDoses, String notes, String mobName, String mobAnimalId, String milkingFrequency, String milkWithholdingPeriodInterval, String milkWithholdingPeriod, String method, String meatWithholdingPeriod, String interval, String internalTeatSealant, String extendWhp, String electronicId, String drugNameDdApp, String drugName, String lastUpdatedBy, String drugCategory, String diseaseCondition, String diagnosis, String returnedToVatDateTime, String estimatedReturnToVat, String clearedDateTime, String dataSourceVersion, String birthId, String areasAffected, String amountType, String amountPerDose, String ageOfCowAtDeath, String farmAspireId, String recordTypeName, JSONObject farm, JSONObject recordType, String externalGuid, String parentGuid, String lastModifiedDate, String lastTreatmentDateTime, String x3Teats) {
        this.recordId = recordId;
        this.name = name;
        this.active = active;
        this.administeredBy = administeredBy;
        this.animalId = animalId;
        this.treatmentStart = treatmentStart;
        this.estimatedEndDate = estimatedEndDate;
        this.withholdingOnceCalvedMilkings = withholdingOnceCalvedMilkings;
        this.status = status;
        this.sourceSystemProvider = sourceSystemProvider;
        this.sourceSystem = sourceSystem;
        this.sickOutcomeDetail = sickOutcomeDetail;
        this.sickOutcomeDate = sickOutcomeDate;
        this.sickOutcome = sickOutcome;
        this.sickObservedDate = sickObservedDate;
        this.separationDate = separationDate;
        this.reasonForUse = reasonForUse;
        this.participantCode = participantCode;
        this.otherReasonForUse = otherReasonForUse;
        this.otherOutcomeDetail = otherOutcomeDetail;
        this.otherOutcomeDate = otherOutcomeDate;
        this.otherItsDetail = otherItsDetail;
        this.otherDrugDetail = otherDrugDetail;
        this.otherDiseaseDetail = otherDiseaseDetail;
        this.numberOfDoses = numberOfDoses;
        this.notes = notes;
        this.mobName = mobName;
        this.mobAnimalId = mobAnimalId;
        this.milkingFrequency = milkingFrequency;
        this.milkWithholdingPeriodInterval = milkWithholdingPeriodInterval;
        this.milkWithholdingPeriod = milkWithholdingPeriod;
        this.method = method;
        this.meatWithholdingPeriod = meatWithholdingPeriod;
        this.interval = interval;
        this.internalTeatSealant = internalTeatSealant;
        this.extendWhp = extendWhp;
        this.electronicId = electronicId;
        this.drugNameDdApp = drugNameDdApp;
        this.drugName = drugName;
        this.lastUpdatedBy = lastUpdatedBy;
        this.drugCategory = drugCategory;
        this.diseaseCondition = diseaseCondition;
        this.diagnosis = diagnosis;
        this.returnedToVatDateTime = returnedToVatDateTime;
        this.estimatedReturnToVat = estimatedReturnToVat;
        this.clearedDateTime = clearedDateTime;
        this.dataSourceVersion = dataSourceVersion;
        this.birthId = birthId;
        this.areasAffected = areasAffected;
        this.amountType = amountType;
        this.amountPerDose = amountPerDose;
        this.ageOfCowAtDeath = ageOfCowAtDeath;
        this.farmAspireId = farmAspireId;
        this.recordTypeName = recordTypeName;
        this.farm = farm;
        this.recordType = recordType;
        this.externalGuid = externalGuid;
        this.parentGuid = parentGuid;
        this.lastModifiedDate = lastModifiedDate;
        this.lastTreatmentDateTime = lastTreatmentDateTime;
        this.x3Teats = x3Teats;
        // Fixed here rather than passed in, so no caller can build a record with a different
        // object name.
        this.objectApiName = "Animal_Treatment__c";
    }

    @Override // app.parsing.ApiRecord
    public String getObjectName() {
        // Returns the constant set in the constructor, so every DorneRa reports the same object
        // name.
        return this.objectApiName;
    }

    @Override // app.parsing.ApiRecord
    public JSONObject toJson(JSONObject target) throws JSONException {
        DorneRa dorneRa = this;
        // Most string fields go through TreatmentFormatter.jsonValue before putOpt, so whether a
        // null or empty field shows up as a key depends on what that helper returns for it.
        target.putOpt("Id", TreatmentFormatter.jsonValue(dorneRa.recordId));
        target.putOpt("Name", TreatmentFormatter.jsonValue(dorneRa.name));
        target.putOpt("Active__c", TreatmentFormatter.jsonValue(dorneRa.active));
        target.putOpt("Administered_By__c", TreatmentFormatter.jsonValue(dorneRa.administeredBy));
        target.putOpt("Animal_ID__c", TreatmentFormatter.jsonValue(dorneRa.animalId));
        // LastModifiedDate is the one string field that goes through
        // TreatmentFormatter.formatLastModified rather than jsonValue.
        target.putOpt("LastModifiedDate", TreatmentFormatter.formatLastModified(dorneRa.lastModifiedDate));
        target.putOpt("Treatment_Start_Date_Time__c", TreatmentFormatter.jsonValue(dorneRa.treatmentStart));
        target.putOpt("Last_Updated_By__c", TreatmentFormatter.jsonValue(dorneRa.lastUpdatedBy));
        target.putOpt("Estimated_End_Date__c", TreatmentFormatter.jsonValue(dorneRa.estimatedEndDate));
        target.putOpt("Withholding_Once_Calved_Milkings__c", TreatmentFormatter.jsonValue(dorneRa.withholdingOnceCalvedMilkings));
        target.putOpt("Status__c", TreatmentFormatter.jsonValue(dorneRa.status));
        target.putOpt("Source_System_Provider__c", TreatmentFormatter.jsonValue(dorneRa.sourceSystemProvider));
        target.putOpt("Source_System__c", TreatmentFormatter.jsonValue(dorneRa.sourceSystem));
        target.putOpt("Sick_and_Diseased_Outcome_Detail__c", TreatmentFormatter.jsonValue(dorneRa.sickOutcomeDetail));
        target.putOpt("Sick_and_Diseased_Outcome_Date__c", TreatmentFormatter.jsonValue(dorneRa.sickOutcomeDate));
        target.putOpt("Sick_and_Diseased_Outcome__c", TreatmentFormatter.jsonValue(dorneRa.sickOutcome));
        target.putOpt("Sick_and_Diseased_Observed_Date__c", TreatmentFormatter.jsonValue(dorneRa.sickObservedDate));
        target.putOpt("Separation_Date__c", TreatmentFormatter.jsonValue(dorneRa.separationDate));
        target.putOpt("Reason_for_Use__c", TreatmentFormatter.jsonValue(dorneRa.reasonForUse));
        target.putOpt("Participant_Code__c", TreatmentFormatter.jsonValue(dorneRa.participantCode));
        target.putOpt("Other_Reason_for_Use__c", TreatmentFormatter.jsonValue(dorneRa.otherReasonForUse));
        target.putOpt("Other_Outcome_Detail__c", TreatmentFormatter.jsonValue(dorneRa.otherOutcomeDetail));
        target.putOpt("Other_Outcome_Date__c", TreatmentFormatter.jsonValue(dorneRa.otherOutcomeDate));
        target.putOpt("Other_ITS_Detail__c", TreatmentFormatter.jsonValue(dorneRa.otherItsDetail));
        target.putOpt("Other_Drug_Detail__c", TreatmentFormatter.jsonValue(dorneRa.otherDrugDetail));
        target.putOpt("Other_Disease_Detail__c", TreatmentFormatter.jsonValue(dorneRa.otherDiseaseDetail));
        target.putOpt("Number_of_Doses__c", TreatmentFormatter.jsonValue(dorneRa.numberOfDoses));
        target.putOpt("Notes__c", TreatmentFormatter.jsonValue(dorneRa.notes));
        target.putOpt("Mob_Name__c", TreatmentFormatter.jsonValue(dorneRa.mobName));
        target.putOpt("Mob_Animal_ID__c", TreatmentFormatter.jsonValue(dorneRa.mobAnimalId));
        target.putOpt("Milking_Frequency__c", TreatmentFormatter.jsonValue(dorneRa.milkingFrequency));
        target.putOpt("Milk_Withholding_Period_Interval__c", TreatmentFormatter.jsonValue(dorneRa.milkWithholdingPeriodInterval));
        target.putOpt("Milk_Withholding_Period__c", TreatmentFormatter.jsonValue(dorneRa.milkWithholdingPeriod));
        target.putOpt("Method__c", TreatmentFormatter.jsonValue(dorneRa.method));
        target.putOpt("Meat_Withholding_Period__c", TreatmentFormatter.jsonValue(dorneRa.meatWithholdingPeriod));
        target.putOpt("Interval__c", TreatmentFormatter.jsonValue(dorneRa.interval));
        target.putOpt("Internal_Teat_Sealant__c", TreatmentFormatter.jsonValue(dorneRa.internalTeatSealant));
        target.putOpt("Extend_WHP_by_24hrs__c", TreatmentFormatter.jsonValue(dorneRa.extendWhp));
        target.putOpt("Electronic_ID__c", TreatmentFormatter.jsonValue(dorneRa.electronicId));
        // Drug_Name_DD_App__c is sent blank whenever Drug_Name__c has a value
        target.putOpt("Drug_Name_DD_App__c", String.valueOf(TreatmentFormatter.jsonValue(dorneRa.drugName)).length() != 0 && !x_2.g(String.valueOf(TreatmentFormatter.jsonValue(dorneRa.drugName)), "null") ? "" : TreatmentFormatter.jsonValue(dorneRa.drugNameDdApp));
        target.putOpt("Drug_Name__c", TreatmentFormatter.jsonValue(dorneRa.drugName));
        target.putOpt("Drug_Category__c", TreatmentFormatter.jsonValue(dorneRa.drugCategory));
        target.putOpt("Disease_Condition__c", TreatmentFormatter.jsonValue(dorneRa.diseaseCondition));
        target.putOpt("Diagnosis__c", TreatmentFormatter.jsonValue(dorneRa.diagnosis));
        target.putOpt("Date_Time_Returned_to_VAT__c", TreatmentFormatter.jsonValue(dorneRa.returnedToVatDateTime));
        target.putOpt("Date_Time_Estimated_Return_to_VAT__c", TreatmentFormatter.jsonValue(dorneRa.estimatedReturnToVat));
        target.putOpt("Date_Time_Cleared__c", TreatmentFormatter.jsonValue(dorneRa.clearedDateTime));
        target.putOpt("Data_Source_Version__c", TreatmentFormatter.jsonValue(dorneRa.dataSourceVersion));
        target.putOpt("Birth_ID__c", TreatmentFormatter.jsonValue(dorneRa.birthId));
        target.putOpt("Areas_Affected__c", TreatmentFormatter.jsonValue(dorneRa.areasAffected));
        // Handled without TreatmentFormatter. A null, empty, or "null"-matching amountType sends
        // JSONObject.NULL, which putOpt keeps because it is a real object, so the key appears with
        // a JSON null value. A value matching "tube" under x_2.g is sent as "Tube(s)", and
        // anything else is sent as it is stored. For example, amountType "" gives Amount_Type__c:
        // null in the output.
        target.putOpt("Amount_Type__c", (dorneRa.amountType == null || TextUtils.isEmpty(dorneRa.amountType) || x_2.g(dorneRa.amountType, "null")) ? JSONObject.NULL : x_2.g(dorneRa.amountType, "tube") ? "Tube(s)" : dorneRa.amountType);
        target.putOpt("Amount_per_Dose__c", TreatmentFormatter.jsonValue(dorneRa.amountPerDose));
        target.putOpt("Age_of_Cow_at_Death__c", TreatmentFormatter.jsonValue(dorneRa.ageOfCowAtDeath));
        // Farm__r and RecordType carry the stored JSONObjects themselves, so later changes to
        // those objects show up in this output too; when a field is null, putOpt leaves its key
        // out.
        target.putOpt("Farm__r", dorneRa.farm);
        target.putOpt("RecordType", dorneRa.recordType);
        target.putOpt("External_GUID__c", TreatmentFormatter.jsonValue(dorneRa.externalGuid));
        target.putOpt("Parent_GUID__c", TreatmentFormatter.jsonValue(dorneRa.parentGuid));
        target.putOpt("Last_Treatment_Date_Time__c", TreatmentFormatter.jsonValue(dorneRa.lastTreatmentDateTime));
        target.putOpt("X3_Teats__c", TreatmentFormatter.jsonValue(dorneRa.x3Teats));
        // The same target passed in is returned, so calls can be chained or the caller can keep
        // using its own reference.
        return target;
    }

    /**
     * Copies {@code dorneRa}: where a bit of {@code mask}/{@code mask2} is set the source's value is kept,
     * otherwise the matching argument (or null) is used.
     */
    public static DorneRa copy(DorneRa dorneRa, String active, String animalId, String treatmentStart, String sickOutcomeDetail, String sickOutcomeDate, String sickOutcome, String sickObservedDate, String separationDate, String otherDiseaseDetail, String notes, String diseaseCondition, String diagnosis, String returnedToVatDateTime, String estimatedReturnToVat, String clearedDateTime, String birthId, String areasAffected, String ageOfCowAtDeath, String farmAspireId, String recordTypeName, JSONObject farm, JSONObject recordType, String parentGuid, String lastModifiedDate, int mask, int mask2) {
        // Bit k of mask covers the k-th constructor field, counting recordId as bit 0, up to
        // method at bit 31; mask2 covers meatWithholdingPeriod onward from bit 0. A set bit keeps
        // the source's field. With the bit clear, a field that has a matching parameter takes that
        // argument, and one without takes null. For example, with mask 1 and mask2 0, recordId is
        // kept, name becomes null and active becomes the active argument.
        String newRecordId = (mask & 1) != 0 ? dorneRa.recordId : null;
        String newName = (mask & 2) != 0 ? dorneRa.name : null;
        String newActive = (mask & 4) != 0 ? dorneRa.active : active;
        String newAdministeredBy = (mask & 8) != 0 ? dorneRa.administeredBy : null;
        String newAnimalId = (mask & 16) != 0 ? dorneRa.animalId : animalId;
        String newTreatmentStart = (mask & 32) != 0 ? dorneRa.treatmentStart : treatmentStart;
        String newEstimatedEndDate = (mask & 64) != 0 ? dorneRa.estimatedEndDate : null;
        String newWithholdingOnceCalvedMilkings = (mask & 128) != 0 ? dorneRa.withholdingOnceCalvedMilkings : null;
        String newStatus = (mask & 256) != 0 ? dorneRa.status : null;
        String newSourceSystemProvider = (mask & 512) != 0 ? dorneRa.sourceSystemProvider : null;
        String newSourceSystem = (mask & 1024) != 0 ? dorneRa.sourceSystem : null;
        String newSickOutcomeDetail = (mask & 2048) != 0 ? dorneRa.sickOutcomeDetail : sickOutcomeDetail;
        String newSickOutcomeDate = (mask & 4096) != 0 ? dorneRa.sickOutcomeDate : sickOutcomeDate;
        String newSickOutcome = (mask & 8192) != 0 ? dorneRa.sickOutcome : sickOutcome;
        String newSickObservedDate = (mask & 16384) != 0 ? dorneRa.sickObservedDate : sickObservedDate;
        String newSeparationDate = (mask & 32768) != 0 ? dorneRa.separationDate : separationDate;
        String newReasonForUse = (mask & 65536) != 0 ? dorneRa.reasonForUse : null;
        String newParticipantCode = (mask & 131072) != 0 ? dorneRa.participantCode : null;
        String newOtherReasonForUse = (mask & 262144) != 0 ? dorneRa.otherReasonForUse : null;
        String newOtherOutcomeDetail = (mask & 524288) != 0 ? dorneRa.otherOutcomeDetail : null;
        String newOtherOutcomeDate = (mask & 1048576) != 0 ? dorneRa.otherOutcomeDate : null;
        String newOtherItsDetail = (mask & 2097152) != 0 ? dorneRa.otherItsDetail : null;
        String newOtherDrugDetail = (mask & 4194304) != 0 ? dorneRa.otherDrugDetail : null;
        String newOtherDiseaseDetail = (mask & 8388608) != 0 ? dorneRa.otherDiseaseDetail : otherDiseaseDetail;
        String newNumberOfDoses = (mask & 16777216) != 0 ? dorneRa.numberOfDoses : null;
        String newNotes = (mask & 33554432) != 0 ? dorneRa.notes : notes;
        String newMobName = (mask & 67108864) != 0 ? dorneRa.mobName : null;
        String newMobAnimalId = (mask & 134217728) != 0 ? dorneRa.mobAnimalId : null;
        String newMilkingFrequency = (mask & 268435456) != 0 ? dorneRa.milkingFrequency : null;
        String newMilkWithholdingPeriodInterval = (mask & 536870912) != 0 ? dorneRa.milkWithholdingPeriodInterval : null;
        String newMilkWithholdingPeriod = (mask & 1073741824) != 0 ? dorneRa.milkWithholdingPeriod : null;
        // Integer.MIN_VALUE is the int with only bit 31 set, the last bit of the first mask.
        String newMethod = (mask & Integer.MIN_VALUE) != 0 ? dorneRa.method : null;
        // From here on, bits are read from mask2, starting again at bit 0 for
        // meatWithholdingPeriod.
        String newMeatWithholdingPeriod = (mask2 & 1) != 0 ? dorneRa.meatWithholdingPeriod : null;
        String newInterval = (mask2 & 2) != 0 ? dorneRa.interval : null;
        String newInternalTeatSealant = (mask2 & 4) != 0 ? dorneRa.internalTeatSealant : null;
        String newExtendWhp = (mask2 & 8) != 0 ? dorneRa.extendWhp : null;
        String newElectronicId = (mask2 & 16) != 0 ? dorneRa.electronicId : null;
        String newDrugNameDdApp = (mask2 & 32) != 0 ? dorneRa.drugNameDdApp : null;
        String newDrugName = (mask2 & 64) != 0 ? dorneRa.drugName : null;
        // lastUpdatedBy has no replacement argument in copy. Unless mask2 bit 128 is set it
        // becomes null.
        String newLastUpdatedBy = (mask2 & 128) != 0 ? dorneRa.lastUpdatedBy : null;
        String newDrugCategory = (mask2 & 256) != 0 ? dorneRa.drugCategory : null;
        String newDiseaseCondition = (mask2 & 512) != 0 ? dorneRa.diseaseCondition : diseaseCondition;
        String newDiagnosis = (mask2 & 1024) != 0 ? dorneRa.diagnosis : diagnosis;
        String newReturnedToVatDateTime = (mask2 & 2048) != 0 ? dorneRa.returnedToVatDateTime : returnedToVatDateTime;
        String newEstimatedReturnToVat = (mask2 & 4096) != 0 ? dorneRa.estimatedReturnToVat : estimatedReturnToVat;
        String newClearedDateTime = (mask2 & 8192) != 0 ? dorneRa.clearedDateTime : clearedDateTime;
        String newDataSourceVersion = (mask2 & 16384) != 0 ? dorneRa.dataSourceVersion : null;
        String newBirthId = (mask2 & 32768) != 0 ? dorneRa.birthId : birthId;
        String newAreasAffected = (mask2 & 65536) != 0 ? dorneRa.areasAffected : areasAffected;
        String newAmountType = (mask2 & 131072) != 0 ? dorneRa.amountType : null;
        String newAmountPerDose = (mask2 & 262144) != 0 ? dorneRa.amountPerDose : null;
        String newAgeOfCowAtDeath = (mask2 & 524288) != 0 ? dorneRa.ageOfCowAtDeath : ageOfCowAtDeath;
        String newFarmAspireId = (mask2 & 1048576) != 0 ? dorneRa.farmAspireId : farmAspireId;
        String newRecordTypeName = (mask2 & 2097152) != 0 ? dorneRa.recordTypeName : recordTypeName;
        // Only the JSONObject references are taken over, so the copy and the source share the same
        // farm and recordType objects whenever these bits are set.
        JSONObject newFarm = (mask2 & 4194304) != 0 ? dorneRa.farm : farm;
        JSONObject newRecordType = (mask2 & 8388608) != 0 ? dorneRa.recordType : recordType;
        String newExternalGuid = (mask2 & 16777216) != 0 ? dorneRa.externalGuid : null;
        String newParentGuid = (mask2 & 33554432) != 0 ? dorneRa.parentGuid : parentGuid;
        String newLastModifiedDate = (mask2 & 67108864) != 0 ? dorneRa.lastModifiedDate : lastModifiedDate;
        String newLastTreatmentDateTime = (mask2 & 134217728) != 0 ? dorneRa.lastTreatmentDateTime : null;
        String newX3Teats = (mask2 & 268435456) != 0 ? dorneRa.x3Teats : null;
        // x_2.m is given the resolved lastUpdatedBy together with its API field name before the
        // new record is built; no other field gets this call, and lastUpdatedBy is null whenever
        // mask2 bit 128 is clear.
        x_2.m(newLastUpdatedBy, "Last_Updated_By__c");
        // Goes through the full constructor, so the copy gets the fixed object name and a fresh
        // localId of -1 rather than the source's localId.
        return new DorneRa(newRecordId, newName, newActive, newAdministeredBy, newAnimalId, newTreatmentStart, newEstimatedEndDate, newWithholdingOnceCalvedMilkings, newStatus, newSourceSystemProvider, newSourceSystem, newSickOutcomeDetail, newSickOutcomeDate, newSickOutcome, newSickObservedDate, newSeparationDate, newReasonForUse, newParticipantCode, newOtherReasonForUse, newOtherOutcomeDetail, newOtherOutcomeDate, newOtherItsDetail, newOtherDrugDetail, newOtherDiseaseDetail, newNumberOfDoses, newNotes, newMobName, newMobAnimalId, newMilkingFrequency, newMilkWithholdingPeriodInterval, newMilkWithholdingPeriod, newMethod, newMeatWithholdingPeriod, newInterval, newInternalTeatSealant, newExtendWhp, newElectronicId, newDrugNameDdApp, newDrugName, newLastUpdatedBy, newDrugCategory, newDiseaseCondition, newDiagnosis, newReturnedToVatDateTime, newEstimatedReturnToVat, newClearedDateTime, newDataSourceVersion, newBirthId, newAreasAffected, newAmountType, newAmountPerDose, newAgeOfCowAtDeath, newFarmAspireId, newRecordTypeName, newFarm, newRecordType, newExternalGuid, newParentGuid, newLastModifiedDate, newLastTreatmentDateTime, newX3Teats);
    }

    @Override
    public String toString() {
        // Labels each value with its API field name, including Farm__r_Aspire_id__c and
        // RecordType_Name for the two fields toJson leaves out. Nulls print as "null", and the
        // JSON fields print through their own toString.
        return "DorneRa(Id=" + this.recordId + ", Name=" + this.name + ", Active__c=" + this.active + ", Administered_By__c=" + this.administeredBy + ", Animal_ID__c=" + this.animalId + ", Treatment_Start_Date_Time__c=" + this.treatmentStart + ", Estimated_End_Date__c=" + this.estimatedEndDate + ", Withholding_Once_Calved_Milkings__c=" + this.withholdingOnceCalvedMilkings + ", Status__c=" + this.status + ", Source_System_Provider__c=" + this.sourceSystemProvider + ", Source_System__c=" + this.sourceSystem + ", Sick_and_Diseased_Outcome_Detail__c=" + this.sickOutcomeDetail + ", Sick_and_Diseased_Outcome_Date__c=" + this.sickOutcomeDate + ", Sick_and_Diseased_Outcome__c=" + this.sickOutcome + ", Sick_and_Diseased_Observed_Date__c=" + this.sickObservedDate + ", Separation_Date__c=" + this.separationDate + ", Reason_for_Use__c=" + this.reasonForUse + ", Participant_Code__c=" + this.participantCode + ", Other_Reason_for_Use__c=" + this.otherReasonForUse + ", Other_Outcome_Detail__c=" + this.otherOutcomeDetail + ", Other_Outcome_Date__c=" + this.otherOutcomeDate + ", Other_ITS_Detail__c=" + this.otherItsDetail + ", Other_Drug_Detail__c=" + this.otherDrugDetail + ", Other_Disease_Detail__c=" + this.otherDiseaseDetail + ", Number_of_Doses__c=" + this.numberOfDoses + ", Notes__c=" + this.notes + ", Mob_Name__c=" + this.mobName + ", Mob_Animal_ID__c=" + this.mobAnimalId + ", Milking_Frequency__c=" + this.milkingFrequency + ", Milk_Withholding_Period_Interval__c=" + this.milkWithholdingPeriodInterval + ", Milk_Withholding_Period__c=" + this.milkWithholdingPeriod + ", Method__c=" + this.method + ", Meat_Withholding_Period__c=" + this.meatWithholdingPeriod + ", Interval__c=" + this.interval + ", Internal_Teat_Sealant__c=" + this.internalTeatSealant + ", Extend_WHP_by_24hrs__c=" + this.extendWhp + ", Electronic_ID__c=" + this.electronicId + ", Drug_Name_DD_App__c=" + this.drugNameDdApp + ", Drug_Name__c=" + this.drugName + ", Last_Updated_By__c=" + this.lastUpdatedBy + ", Drug_Category__c=" + this.drugCategory + ", Disease_Condition__c=" + this.diseaseCondition + ", Diagnosis__c=" + this.diagnosis + ", Date_Time_Returned_to_VAT__c=" + this.returnedToVatDateTime + ", Date_Time_Estimated_Return_to_VAT__c=" + this.estimatedReturnToVat + ", Date_Time_Cleared__c=" + this.clearedDateTime + ", Data_Source_Version__c=" + this.dataSourceVersion + ", Birth_ID__c=" + this.birthId + ", Areas_Affected__c=" + this.areasAffected + ", Amount_Type__c=" + this.amountType + ", Amount_per_Dose__c=" + this.amountPerDose + ", Age_of_Cow_at_Death__c=" + this.ageOfCowAtDeath + ", Farm__r_Aspire_id__c=" + this.farmAspireId + ", RecordType_Name=" + this.recordTypeName + ", Farm__r=" + this.farm + ", RecordType=" + this.recordType + ", External_GUID__c=" + this.externalGuid + ", Parent_GUID__c=" + this.parentGuid + ", LastModifiedDate=" + this.lastModifiedDate + ", Last_Treatment_Date_Time__c=" + this.lastTreatmentDateTime + ", X3_Teats__c=" + this.x3Teats + ")";
    }

    @Override
    public int hashCode() {
        String recordId = this.recordId;
        // Folds every field that equals compares, in the same order, as hash = (hash + fieldHash)
        // * 31, with null counting as 0. For example, recordId "a" (hash 97) gives 97 * 31 = 3007,
        // and a null name then gives (3007 + 0) * 31 = 93217. Int overflow simply wraps around.
        // Because non-final fields are included, changing one after the object is stored as a hash
        // key changes its hash.
        int result = (recordId != null ? recordId.hashCode() : 0) * 31;
        String name = this.name;
        int result2 = (result + (name != null ? name.hashCode() : 0)) * 31;
        String active = this.active;
        int result3 = (result2 + (active != null ? active.hashCode() : 0)) * 31;
        String administeredBy = this.administeredBy;
        int result4 = (result3 + (administeredBy != null ? administeredBy.hashCode() : 0)) * 31;
        String animalId = this.animalId;
        int result5 = (result4 + (animalId != null ? animalId.hashCode() : 0)) * 31;
        String treatmentStart = this.treatmentStart;
        int result6 = (result5 + (treatmentStart != null ? treatmentStart.hashCode() : 0)) * 31;
        String estimatedEndDate = this.estimatedEndDate;
        int result7 = (result6 + (estimatedEndDate != null ? estimatedEndDate.hashCode() : 0)) * 31;
        String withholdingOnceCalvedMilkings = this.withholdingOnceCalvedMilkings;
        int result8 = (result7 + (withholdingOnceCalvedMilkings != null ? withholdingOnceCalvedMilkings.hashCode() : 0)) * 31;
        String status = this.status;
        int result9 = (result8 + (status != null ? status.hashCode() : 0)) * 31;
        String sourceSystemProvider = this.sourceSystemProvider;
        int result10 = (result9 + (sourceSystemProvider != null ? sourceSystemProvider.hashCode() : 0)) * 31;
        String sourceSystem = this.sourceSystem;
        int result11 = (result10 + (sourceSystem != null ? sourceSystem.hashCode() : 0)) * 31;
        String sickOutcomeDetail = this.sickOutcomeDetail;
        int result12 = (result11 + (sickOutcomeDetail != null ? sickOutcomeDetail.hashCode() : 0)) * 31;
        String sickOutcomeDate = this.sickOutcomeDate;
        int result13 = (result12 + (sickOutcomeDate != null ? sickOutcomeDate.hashCode() : 0)) * 31;
        String sickOutcome = this.sickOutcome;
        int result14 = (result13 + (sickOutcome != null ? sickOutcome.hashCode() : 0)) * 31;
        String sickObservedDate = this.sickObservedDate;
        int result15 = (result14 + (sickObservedDate != null ? sickObservedDate.hashCode() : 0)) * 31;
        String separationDate = this.separationDate;
        int result16 = (result15 + (separationDate != null ? separationDate.hashCode() : 0)) * 31;
        String reasonForUse = this.reasonForUse;
        int result17 = (result16 + (reasonForUse != null ? reasonForUse.hashCode() : 0)) * 31;
        String participantCode = this.participantCode;
        int result18 = (result17 + (participantCode != null ? participantCode.hashCode() : 0)) * 31;
        String otherReasonForUse = this.otherReasonForUse;
        int result19 = (result18 + (otherReasonForUse != null ? otherReasonForUse.hashCode() : 0)) * 31;
        String otherOutcomeDetail = this.otherOutcomeDetail;
        int result20 = (result19 + (otherOutcomeDetail != null ? otherOutcomeDetail.hashCode() : 0)) * 31;
        String otherOutcomeDate = this.otherOutcomeDate;
        int result21 = (result20 + (otherOutcomeDate != null ? otherOutcomeDate.hashCode() : 0)) * 31;
        String otherItsDetail = this.otherItsDetail;
        int result22 = (result21 + (otherItsDetail != null ? otherItsDetail.hashCode() : 0)) * 31;
        String otherDrugDetail = this.otherDrugDetail;
        int result23 = (result22 + (otherDrugDetail != null ? otherDrugDetail.hashCode() : 0)) * 31;
        String otherDiseaseDetail = this.otherDiseaseDetail;
        int result24 = (result23 + (otherDiseaseDetail != null ? otherDiseaseDetail.hashCode() : 0)) * 31;
        String numberOfDoses = this.numberOfDoses;
        int result25 = (result24 + (numberOfDoses != null ? numberOfDoses.hashCode() : 0)) * 31;
        String notes = this.notes;
        int result26 = (result25 + (notes != null ? notes.hashCode() : 0)) * 31;
        String mobName = this.mobName;
        int result27 = (result26 + (mobName != null ? mobName.hashCode() : 0)) * 31;
        String mobAnimalId = this.mobAnimalId;
        int result28 = (result27 + (mobAnimalId != null ? mobAnimalId.hashCode() : 0)) * 31;
        String milkingFrequency = this.milkingFrequency;
        int result29 = (result28 + (milkingFrequency != null ? milkingFrequency.hashCode() : 0)) * 31;
        String milkWithholdingPeriodInterval = this.milkWithholdingPeriodInterval;
        int result30 = (result29 + (milkWithholdingPeriodInterval != null ? milkWithholdingPeriodInterval.hashCode() : 0)) * 31;
        String milkWithholdingPeriod = this.milkWithholdingPeriod;
        int result31 = (result30 + (milkWithholdingPeriod != null ? milkWithholdingPeriod.hashCode() : 0)) * 31;
        String method = this.method;
        int result32 = (result31 + (method != null ? method.hashCode() : 0)) * 31;
        String meatWithholdingPeriod = this.meatWithholdingPeriod;
        int result33 = (result32 + (meatWithholdingPeriod != null ? meatWithholdingPeriod.hashCode() : 0)) * 31;
        String interval = this.interval;
        int result34 = (result33 + (interval != null ? interval.hashCode() : 0)) * 31;
        String internalTeatSealant = this.internalTeatSealant;
        int result35 = (result34 + (internalTeatSealant != null ? internalTeatSealant.hashCode() : 0)) * 31;
        String extendWhp = this.extendWhp;
        int result36 = (result35 + (extendWhp != null ? extendWhp.hashCode() : 0)) * 31;
        String electronicId = this.electronicId;
        int result37 = (result36 + (electronicId != null ? electronicId.hashCode() : 0)) * 31;
        String drugNameDdApp = this.drugNameDdApp;
        int result38 = (result37 + (drugNameDdApp != null ? drugNameDdApp.hashCode() : 0)) * 31;
        String drugName = this.drugName;
        // Two steps of the same fold in one expression: drugName, then lastUpdatedBy, each with
        // null counting as 0.
        int result39 = (((result38 + (drugName != null ? drugName.hashCode() : 0)) * 31) + (this.lastUpdatedBy != null ? this.lastUpdatedBy.hashCode() : 0)) * 31;
        String drugCategory = this.drugCategory;
        int result40 = (result39 + (drugCategory != null ? drugCategory.hashCode() : 0)) * 31;
        String diseaseCondition = this.diseaseCondition;
        int result41 = (result40 + (diseaseCondition != null ? diseaseCondition.hashCode() : 0)) * 31;
        String diagnosis = this.diagnosis;
        int result42 = (result41 + (diagnosis != null ? diagnosis.hashCode() : 0)) * 31;
        String returnedToVatDateTime = this.returnedToVatDateTime;
        int result43 = (result42 + (returnedToVatDateTime != null ? returnedToVatDateTime.hashCode() : 0)) * 31;
        String estimatedReturnToVat = this.estimatedReturnToVat;
        int result44 = (result43 + (estimatedReturnToVat != null ? estimatedReturnToVat.hashCode() : 0)) * 31;
        String clearedDateTime = this.clearedDateTime;
        int result45 = (result44 + (clearedDateTime != null ? clearedDateTime.hashCode() : 0)) * 31;
        String dataSourceVersion = this.dataSourceVersion;
        int result46 = (result45 + (dataSourceVersion != null ? dataSourceVersion.hashCode() : 0)) * 31;
        String birthId = this.birthId;
        int result47 = (result46 + (birthId != null ? birthId.hashCode() : 0)) * 31;
        String areasAffected = this.areasAffected;
        int result48 = (result47 + (areasAffected != null ? areasAffected.hashCode() : 0)) * 31;
        String amountType = this.amountType;
        int result49 = (result48 + (amountType != null ? amountType.hashCode() : 0)) * 31;
        String amountPerDose = this.amountPerDose;
        int result50 = (result49 + (amountPerDose != null ? amountPerDose.hashCode() : 0)) * 31;
        String ageOfCowAtDeath = this.ageOfCowAtDeath;
        String farmAspireId = this.farmAspireId;
        // Same double step as for drugName and lastUpdatedBy: ageOfCowAtDeath is folded in, then
        // farmAspireId, with null counting as 0 for each.
        int result51 = (((result50 + (ageOfCowAtDeath != null ? ageOfCowAtDeath.hashCode() : 0)) * 31) + (farmAspireId != null ? farmAspireId.hashCode() : 0)) * 31;
        String recordTypeName = this.recordTypeName;
        int result52 = (result51 + (recordTypeName != null ? recordTypeName.hashCode() : 0)) * 31;
        // farm and recordType add whatever hashCode their JSONObject instances return, with null
        // counting as 0.
        JSONObject farm = this.farm;
        int result53 = (result52 + (farm != null ? farm.hashCode() : 0)) * 31;
        JSONObject recordType = this.recordType;
        int result54 = (result53 + (recordType != null ? recordType.hashCode() : 0)) * 31;
        String externalGuid = this.externalGuid;
        int result55 = (result54 + (externalGuid != null ? externalGuid.hashCode() : 0)) * 31;
        String parentGuid = this.parentGuid;
        int result56 = (result55 + (parentGuid != null ? parentGuid.hashCode() : 0)) * 31;
        String lastModifiedDate = this.lastModifiedDate;
        int result57 = (result56 + (lastModifiedDate != null ? lastModifiedDate.hashCode() : 0)) * 31;
        String lastTreatmentDateTime = this.lastTreatmentDateTime;
        int result58 = (result57 + (lastTreatmentDateTime != null ? lastTreatmentDateTime.hashCode() : 0)) * 31;
        String x3Teats = this.x3Teats;
        // The last field is added without the trailing multiply by 31, which ends the fold.
        return result58 + (x3Teats != null ? x3Teats.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Same reference: equal without comparing any fields.
        if (this == other) {
            return true;
        }
        // Anything that is not a DorneRa, including null, is unequal, since instanceof is false
        // for null.
        if (!(other instanceof DorneRa)) {
            return false;
        }
        DorneRa dorneRa = (DorneRa) other;
        // Each pair of fields goes through x_2.g in declaration order, and the first pair for
        // which it returns false ends the check. The comparison is split across two statements
        // only because of its length; together they cover the same fields hashCode folds in,
        // leaving out localId and objectApiName.
        if (!x_2.g(this.recordId, dorneRa.recordId) || !x_2.g(this.name, dorneRa.name) || !x_2.g(this.active, dorneRa.active) || !x_2.g(this.administeredBy, dorneRa.administeredBy) || !x_2.g(this.animalId, dorneRa.animalId) || !x_2.g(this.treatmentStart, dorneRa.treatmentStart) || !x_2.g(this.estimatedEndDate, dorneRa.estimatedEndDate) || !x_2.g(this.withholdingOnceCalvedMilkings, dorneRa.withholdingOnceCalvedMilkings) || !x_2.g(this.status, dorneRa.status) || !x_2.g(this.sourceSystemProvider, dorneRa.sourceSystemProvider) || !x_2.g(this.sourceSystem, dorneRa.sourceSystem) || !x_2.g(this.sickOutcomeDetail, dorneRa.sickOutcomeDetail) || !x_2.g(this.sickOutcomeDate, dorneRa.sickOutcomeDate) || !x_2.g(this.sickOutcome, dorneRa.sickOutcome) || !x_2.g(this.sickObservedDate, dorneRa.sickObservedDate) || !x_2.g(this.separationDate, dorneRa.separationDate) || !x_2.g(this.reasonForUse, dorneRa.reasonForUse) || !x_2.g(this.participantCode, dorneRa.participantCode) || !x_2.g(this.otherReasonForUse, dorneRa.otherReasonForUse) || !x_2.g(this.otherOutcomeDetail, dorneRa.otherOutcomeDetail) || !x_2.g(this.otherOutcomeDate, dorneRa.otherOutcomeDate) || !x_2.g(this.otherItsDetail, dorneRa.otherItsDetail) || !x_2.g(this.otherDrugDetail, dorneRa.otherDrugDetail) || !x_2.g(this.otherDiseaseDetail, dorneRa.otherDiseaseDetail) || !x_2.g(this.numberOfDoses, dorneRa.numberOfDoses) || !x_2.g(this.notes, dorneRa.notes) || !x_2.g(this.mobName, dorneRa.mobName) || !x_2.g(this.mobAnimalId, dorneRa.mobAnimalId) || !x_2.g(this.milkingFrequency, dorneRa.milkingFrequency) || !x_2.g(this.milkWithholdingPeriodInterval, dorneRa.milkWithholdingPeriodInterval) || !x_2.g(this.milkWithholdingPeriod, dorneRa.milkWithholdingPeriod) || !x_2.g(this.method, dorneRa.method) || !x_2.g(this.meatWithholdingPeriod, dorneRa.meatWithholdingPeriod) || !x_2.g(this.interval, dorneRa.interval) || !x_2.g(this.internalTeatSealant, dorneRa.internalTeatSealant) || !x_2.g(this.extendWhp, dorneRa.extendWhp) || !x_2.g(this.electronicId, dorneRa.electronicId) || !x_2.g(this.drugNameDdApp, dorneRa.drugNameDdApp) || !x_2.g(this.drugName, dorneRa.drugName) || !x_2.g(this.lastUpdatedBy, dorneRa.lastUpdatedBy) || !x_2.g(this.drugCategory, dorneRa.drugCategory) || !x_2.g(this.diseaseCondition, dorneRa.diseaseCondition) || !x_2.g(this.diagnosis, dorneRa.diagnosis) || !x_2.g(this.returnedToVatDateTime, dorneRa.returnedToVatDateTime) || !x_2.g(this.estimatedReturnToVat, dorneRa.estimatedReturnToVat) || !x_2.g(this.clearedDateTime, dorneRa.clearedDateTime) || !x_2.g(this.dataSourceVersion, dorneRa.dataSourceVersion)) {
            return false;
        }
        // The remaining fields, from birthId to x3Teats, including the two JSONObjects, must all
        // pass x_2.g for the records to be equal.
        return x_2.g(this.birthId, dorneRa.birthId) && x_2.g(this.areasAffected, dorneRa.areasAffected) && x_2.g(this.amountType, dorneRa.amountType) && x_2.g(this.amountPerDose, dorneRa.amountPerDose) && x_2.g(this.ageOfCowAtDeath, dorneRa.ageOfCowAtDeath) && x_2.g(this.farmAspireId, dorneRa.farmAspireId) && x_2.g(this.recordTypeName, dorneRa.recordTypeName) && x_2.g(this.farm, dorneRa.farm) && x_2.g(this.recordType, dorneRa.recordType) && x_2.g(this.externalGuid, dorneRa.externalGuid) && x_2.g(this.parentGuid, dorneRa.parentGuid) && x_2.g(this.lastModifiedDate, dorneRa.lastModifiedDate) && x_2.g(this.lastTreatmentDateTime, dorneRa.lastTreatmentDateTime) && x_2.g(this.x3Teats, dorneRa.x3Teats);
    }

    static {
        // Runs once when the class is initialised, before any static field is read; the
        // constructor arguments are used as given.
        apiVersion = new SalesforceObjectType(5, 0);
        // Chained assignment: all four names receive the same reference as apiVersion, so no
        // separate instances are created.
        deserializer = parser = PARSER = DEFAULT_ARGS = apiVersion;
    }

    /**
     * Where a bit of {@code mask}/{@code mask2} is set the field gets its default value instead of the argument.
     */
    public DorneRa(String recordId, String administeredBy, String animalId, String treatmentStart, String estimatedEndDate, String status, String sickOutcomeDetail, String sickOutcomeDate, String sickOutcome, String sickObservedDate, String separationDate, String reasonForUse, String otherReasonForUse, String otherItsDetail, String otherDrugDetail, String otherDiseaseDetail, String numberOfDoses, String notes, String mobName, String mobAnimalId, String milkingFrequency, String milkWithholdingPeriodInterval, String milkWithholdingPeriod, String method, String meatWithholdingPeriod, String interval, String internalTeatSealant, String extendWhp, String drugNameDdApp, String lastUpdatedBy, String drugCategory, String diseaseCondition, String diagnosis, String birthId, String areasAffected, String amountType, String amountPerDose, String ageOfCowAtDeath, String farmAspireId, String recordTypeName, JSONObject farm, JSONObject recordType, String externalGuid, String parentGuid, String lastModifiedDate, String lastTreatmentDateTime, int mask, int mask2) {
        // Bit numbering matches copy's. A set bit replaces the argument with "", except that bit 4
        // of mask makes active "true" and bit 16384 of mask2 makes dataSourceVersion a fixed text;
        // with the bit clear, these fields are null. Fields with no parameter here are null when
        // their bit is clear. animalId, treatmentStart, notes, lastUpdatedBy, diagnosis, birthId,
        // areasAffected, ageOfCowAtDeath, farmAspireId, recordTypeName, farm and recordType pass
        // through whatever the bits. The returned-to-vat, estimated-return and cleared times
        // always start as "". For example, mask 4 with mask2 0 gives active "true" and a null
        // name.
        this((mask & 1) != 0 ? "" : recordId, (mask & 2) != 0 ? "" : null, (mask & 4) != 0 ? "true" : null, (mask & 8) != 0 ? "" : administeredBy, animalId, treatmentStart, (mask & 64) != 0 ? "" : estimatedEndDate, (mask & 128) != 0 ? "" : null, (mask & 256) != 0 ? "" : status, (mask & 512) != 0 ? "" : null, (mask & 1024) != 0 ? "" : null, (mask & 2048) != 0 ? "" : sickOutcomeDetail, (mask & 4096) != 0 ? "" : sickOutcomeDate, (mask & 8192) != 0 ? "" : sickOutcome, (mask & 16384) != 0 ? "" : sickObservedDate, (mask & 32768) != 0 ? "" : separationDate, (mask & 65536) != 0 ? "" : reasonForUse, (mask & 131072) != 0 ? "" : null, (mask & 262144) != 0 ? "" : otherReasonForUse, (mask & 524288) != 0 ? "" : null, (mask & 1048576) != 0 ? "" : null, (mask & 2097152) != 0 ? "" : otherItsDetail, (mask & 4194304) != 0 ? "" : otherDrugDetail, (mask & 8388608) != 0 ? "" : otherDiseaseDetail, (mask & 16777216) != 0 ? "" : numberOfDoses, notes, (mask & 67108864) != 0 ? "" : mobName, (mask & 134217728) != 0 ? "" : mobAnimalId, (mask & 268435456) != 0 ? "" : milkingFrequency, (mask & 536870912) != 0 ? "" : milkWithholdingPeriodInterval, (mask & 1073741824) != 0 ? "" : milkWithholdingPeriod, (mask & Integer.MIN_VALUE) != 0 ? "" : method, (mask2 & 1) != 0 ? "" : meatWithholdingPeriod, (mask2 & 2) != 0 ? "" : interval, (mask2 & 4) != 0 ? "" : internalTeatSealant, (mask2 & 8) != 0 ? "" : extendWhp, (mask2 & 16) != 0 ? "" : null, (mask2 & 32) != 0 ? "" : drugNameDdApp, (mask2 & 64) != 0 ? "" : null, lastUpdatedBy, (mask2 & 256) != 0 ? "" : drugCategory, (mask2 & 512) != 0 ? "" : diseaseCondition, diagnosis, "", "", "", (mask2 & 16384) != 0 ? "Android:v3.0.6(12)" : null, birthId, areasAffected, (mask2 & 131072) != 0 ? "" : amountType, (mask2 & 262144) != 0 ? "" : amountPerDose, ageOfCowAtDeath, farmAspireId, recordTypeName, farm, recordType, (mask2 & 16777216) != 0 ? "" : externalGuid, (mask2 & 33554432) != 0 ? "" : parentGuid, (mask2 & 67108864) != 0 ? "" : lastModifiedDate, (mask2 & 134217728) != 0 ? "" : lastTreatmentDateTime, (mask2 & 268435456) != 0 ? "" : null);
    }

    /** treatment: the animal's preferred id as the DorneRa list matches it (AnimalListContent): its Animal_ID__c. */
    public final String getPreferredId() {
        // Returns the same animalId field as getAnimalName, with no fallback.
        return this.animalId;
    }

    /** The treatment card's names (xd.AppUtils): its group, its animal (Animal_ID__c, else its Birth_ID), its source system and record type. */
    public final String getGroupName() {
        return this.mobName;
    }

    public final String getAnimalName() {
        // Only animalId is returned here; any fallback to birthId when it is empty has to happen
        // in the caller, which can read it from getAnimalNumber.
        return this.animalId;
    }

    public final String getAnimalNumber() {
        // Returns birthId as stored; it is also what getBirthId returns.
        return this.birthId;
    }

    public final String getSource() {
        // Same field as getSourceSystem.
        return this.sourceSystem;
    }

    public final String getTreatmentType() {
        // Returns recordTypeName, which is compared in equals but not written by toJson.
        return this.recordTypeName;
    }

    /** treatment: the id the DorneRa list matches when alternate fields are in use (AnimalListContent): its Mob_Animal_ID__c. */
    public final String getAlternateId() {
        // Reads the final mobAnimalId, which copy keeps only when mask bit 134217728 is set.
        return this.mobAnimalId;
    }
}
