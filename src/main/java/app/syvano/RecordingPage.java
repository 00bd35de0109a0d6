/*
 * Holds one recording-page record as a set of strings and turns it into a JSON object whose keys
 * are the remote object's field names. Values arrive only through the constructors. toJson then
 * writes each value under a fixed key, after the shared static helper's nullIfBlank has processed
 * it. getObjectName reports the fixed object type, so callers using the ApiRecord interface know
 * which object the JSON belongs to. copySubmitted builds a new page that differs only in monthly
 * status, and the masked constructor lets callers replace chosen parameters with defaults through
 * two bit masks.
 */
package app.syvano;

import app.parsing.RecordStrings;

import org.json.JSONException;
import org.json.JSONObject;

import app.dornera.ui.SalesforceObjectType;


import kotlin.jvm.internal.Intrinsics;

import app.parsing.ApiRecord;

/**
 * Implements ApiRecord through getObjectName and toJson. The class is final, so equals can use
 * instanceof without a subclass breaking symmetry.
 */
public final class RecordingPage implements  ApiRecord {
    /**
     * A single helper shared by every page. toJson passes each field value through its nullIfBlank
     * before writing it.
     */
    public static final SalesforceObjectType JSON_HELPER = new SalesforceObjectType(8, 0);
    /**
     * Not final, unlike most fields, so it can be reassigned after construction. Because hashCode
     * reads it, changing it while the page is a key in a hash-based collection would strand that
     * entry. toJson writes it under the same key as farmSeason.
     */
    public String farmSeasonName;
    public final String recordId;

    /**
     * The masked constructor fills this with "0" rather than the empty string it uses for most
     * other defaults.
     */
    public final String completedChecks;
    public final String date;
    /**
     * The masked constructor replaces this with a fixed platform string when bit 3 of the first
     * mask is set.
     */
    public final String dataSourceVersion;
    public final String farmSeason;
    public final String farm;
    public final String aspireId;
    public final String lastUpdated;
    public final String lastModifiedDate;
    /**
     * Mutable and returned by getMpcId. The masked constructor never replaces it, whatever bit 9
     * of the first mask holds.
     */
    public String mpcId;
    /**
     * Mutable. copySubmitted leaves this value unchanged on the source and passes
     * SUBMITTED_VIA_APP for the copy instead.
     */
    public String monthlyStatus;
    public final String recordTypeId;
    public final String recordTypeDeveloperName;
    public final String relatedMonth;
    public final String totalRecordingPageEntries;
    public final String fdrId;
    public final String fdrAnimalWelfareStatus;
    public final String fdrAnimalsStatus;
    public final String fdrEffluentSystemStatus;
    public final String fdrFarmAreaStatus;
    public final String fdrFodderCropsStatus;
    public final String fdrIrrigationStatus;
    public final String fdrNitrogenFertiliserStatus;
    public final String fdrStructuresStatus;
    public final String fdrSupplementaryFeedStatus;
    public final String fdrSupportLandStatus;
    /**
     * Held as a string like every other value and sent under IsDeleted as that same string, with
     * no conversion to a boolean.
     */
    public final String deleted;
    public final String systemModstamp;
    /**
     * This field and the other non-final fields below can be reassigned after construction. All of
     * them feed hashCode and toJson, so both reflect whatever the fields hold at call time.
     */
    public String fdrFeedPadsUsed;
    public String fdrStandOffsLoafingPadsUsed;
    public final String fdrStandOffLoafingPadsSurfaceArea;
    public final String fdrStandOffLoafingPadsSurfaceOther;
    public String fdrHousingUsed;
    public final String fdrHousingSurface;
    public final String fdrHousingSurfaceOther;
    public final String fdrHousingSurfaceArea;
    public final String fdrPageStatus;
    public String fdrOneYearHeifersGrazed;
    public String fdrTwoYearHeifersGrazed;
    public String fdrBreedingBullsOnFarm;
    /**
     * Sent under the literal key LastModifiedBy.Name. The dot is part of one flat key, not a
     * nested object.
     */
    public final String lastModifiedByName;
    public final String pageName;
    public String submittedBy;
    public String submittedDate;
    /**
     * Holds the caller's JSONObject reference. toJson never writes it, but equals, hashCode and
     * toString include it, and copySubmitted hands the same reference to the copy.
     */
    public final JSONObject recordType;
    /**
     * Not a constructor parameter. Every constructor path sets it to the same constant, and equals
     * and hashCode leave it out because it cannot differ between pages.
     */
    public final String sobjectType;


    /**
     * Stores each argument unchanged, with no null or blank checks; blank handling happens only
     * later, in toJson. The masked constructor and copySubmitted both pass arguments in exactly
     * this order, so adding or moving a parameter means changing both calls and the mask bit
     * mapping.
     */
    public RecordingPage(final String recordId, final String completedChecks, final String date, final String dataSourceVersion, final String farmSeason, final String farm, final String aspireId, final String lastUpdated, final String lastModifiedDate, final String mpcId, final String monthlyStatus, final String recordTypeId, final String recordTypeDeveloperName, final String relatedMonth, final String totalRecordingPageEntries, final String farmSeasonName, final String fdrId, final String fdrAnimalWelfareStatus, final String fdrAnimalsStatus, final String fdrEffluentSystemStatus, final String fdrFarmAreaStatus, final String fdrFodderCropsStatus, final String fdrIrrigationStatus, final String fdrNitrogenFertiliserStatus, final String fdrStructuresStatus, final String fdrSupplementaryFeedStatus, final String fdrSupportLandStatus, final String deleted, final String systemModstamp, final String fdrFeedPadsUsed, final String fdrStandOffsLoafingPadsUsed, final String fdrStandOffLoafingPadsSurfaceArea, final String fdrStandOffLoafingPadsSurfaceOther, final String fdrHousingUsed, final String fdrHousingSurface, final String fdrHousingSurfaceOther, final String fdrHousingSurfaceArea, final String fdrPageStatus, final String fdrOneYearHeifersGrazed, final String fdrTwoYearHeifersGrazed, final String fdrBreedingBullsOnFarm, final String lastModifiedByName, final String pageName, final String submittedBy, final String submittedDate, final JSONObject recordType) {
        this.recordId = recordId;
        this.completedChecks = completedChecks;
        this.date = date;
        this.dataSourceVersion = dataSourceVersion;
        this.farmSeason = farmSeason;
        this.farm = farm;
        this.aspireId = aspireId;
        this.lastUpdated = lastUpdated;
        this.lastModifiedDate = lastModifiedDate;
        this.mpcId = mpcId;
        this.monthlyStatus = monthlyStatus;
        this.recordTypeId = recordTypeId;
        this.recordTypeDeveloperName = recordTypeDeveloperName;
        this.relatedMonth = relatedMonth;
        this.totalRecordingPageEntries = totalRecordingPageEntries;
        this.farmSeasonName = farmSeasonName;
        this.fdrId = fdrId;
        this.fdrAnimalWelfareStatus = fdrAnimalWelfareStatus;
        this.fdrAnimalsStatus = fdrAnimalsStatus;
        this.fdrEffluentSystemStatus = fdrEffluentSystemStatus;
        this.fdrFarmAreaStatus = fdrFarmAreaStatus;
        this.fdrFodderCropsStatus = fdrFodderCropsStatus;
        this.fdrIrrigationStatus = fdrIrrigationStatus;
        this.fdrNitrogenFertiliserStatus = fdrNitrogenFertiliserStatus;
        this.fdrStructuresStatus = fdrStructuresStatus;
        this.fdrSupplementaryFeedStatus = fdrSupplementaryFeedStatus;
        this.fdrSupportLandStatus = fdrSupportLandStatus;
        this.deleted = deleted;
        this.systemModstamp = systemModstamp;
        this.fdrFeedPadsUsed = fdrFeedPadsUsed;
        this.fdrStandOffsLoafingPadsUsed = fdrStandOffsLoafingPadsUsed;
        this.fdrStandOffLoafingPadsSurfaceArea = fdrStandOffLoafingPadsSurfaceArea;
        this.fdrStandOffLoafingPadsSurfaceOther = fdrStandOffLoafingPadsSurfaceOther;
        this.fdrHousingUsed = fdrHousingUsed;
        this.fdrHousingSurface = fdrHousingSurface;
        this.fdrHousingSurfaceOther = fdrHousingSurfaceOther;
        this.fdrHousingSurfaceArea = fdrHousingSurfaceArea;
        this.fdrPageStatus = fdrPageStatus;
        this.fdrOneYearHeifersGrazed = fdrOneYearHeifersGrazed;
        this.fdrTwoYearHeifersGrazed = fdrTwoYearHeifersGrazed;
        this.fdrBreedingBullsOnFarm = fdrBreedingBullsOnFarm;
        this.lastModifiedByName = lastModifiedByName;
        this.pageName = pageName;
        this.submittedBy = submittedBy;
        this.submittedDate = submittedDate;
        this.recordType = recordType;
        // Assigned after the arguments, so every instance, including copies made by copySubmitted,
        // carries the fixed object name.
        this.sobjectType = "Recording_Page__c";
    }

    /**
     * Since mpcId is mutable, this returns the latest assignment rather than necessarily the
     * constructor value.
     */
    public String getMpcId() {
        return this.mpcId;
    }


    /** Copy of the page with Monthly_Status__c set to SUBMITTED_VIA_APP. */
    public static RecordingPage copySubmitted(final RecordingPage recordingPage) {
        // Reads every field of the source into locals and rebuilds the page through the full
        // constructor, replacing only the monthly status. The source page is not modified. A null
        // source throws NullPointerException here, before anything is built.
        final String recordId = recordingPage.recordId;
        final String completedChecks = recordingPage.completedChecks;
        final String date = recordingPage.date;
        final String dataSourceVersion = recordingPage.dataSourceVersion;
        final String farmSeason = recordingPage.farmSeason;
        final String farm = recordingPage.farm;
        final String aspireId = recordingPage.aspireId;
        final String lastUpdated = recordingPage.lastUpdated;
        final String lastModifiedDate = recordingPage.lastModifiedDate;
        final String mpcId = recordingPage.mpcId;
        final String recordTypeId = recordingPage.recordTypeId;
        final String recordTypeDeveloperName = recordingPage.recordTypeDeveloperName;
        final String relatedMonth = recordingPage.relatedMonth;
        final String totalRecordingPageEntries = recordingPage.totalRecordingPageEntries;
        final String farmSeasonName = recordingPage.farmSeasonName;
        final String fdrId = recordingPage.fdrId;
        final String fdrAnimalWelfareStatus = recordingPage.fdrAnimalWelfareStatus;
        final String fdrAnimalsStatus = recordingPage.fdrAnimalsStatus;
        final String fdrEffluentSystemStatus = recordingPage.fdrEffluentSystemStatus;
        final String fdrFarmAreaStatus = recordingPage.fdrFarmAreaStatus;
        final String fdrFodderCropsStatus = recordingPage.fdrFodderCropsStatus;
        final String fdrIrrigationStatus = recordingPage.fdrIrrigationStatus;
        final String fdrNitrogenFertiliserStatus = recordingPage.fdrNitrogenFertiliserStatus;
        final String fdrStructuresStatus = recordingPage.fdrStructuresStatus;
        final String fdrSupplementaryFeedStatus = recordingPage.fdrSupplementaryFeedStatus;
        final String fdrSupportLandStatus = recordingPage.fdrSupportLandStatus;
        final String deleted = recordingPage.deleted;
        final String systemModstamp = recordingPage.systemModstamp;
        final String fdrFeedPadsUsed = recordingPage.fdrFeedPadsUsed;
        final String fdrStandOffsLoafingPadsUsed = recordingPage.fdrStandOffsLoafingPadsUsed;
        final String fdrStandOffLoafingPadsSurfaceArea = recordingPage.fdrStandOffLoafingPadsSurfaceArea;
        final String fdrStandOffLoafingPadsSurfaceOther = recordingPage.fdrStandOffLoafingPadsSurfaceOther;
        final String fdrHousingUsed = recordingPage.fdrHousingUsed;
        final String fdrHousingSurface = recordingPage.fdrHousingSurface;
        final String fdrHousingSurfaceOther = recordingPage.fdrHousingSurfaceOther;
        final String fdrHousingSurfaceArea = recordingPage.fdrHousingSurfaceArea;
        final String fdrPageStatus = recordingPage.fdrPageStatus;
        final String fdrOneYearHeifersGrazed = recordingPage.fdrOneYearHeifersGrazed;
        final String fdrTwoYearHeifersGrazed = recordingPage.fdrTwoYearHeifersGrazed;
        final String fdrBreedingBullsOnFarm = recordingPage.fdrBreedingBullsOnFarm;
        final String lastModifiedByName = recordingPage.lastModifiedByName;
        final String pageName = recordingPage.pageName;
        final String submittedBy = recordingPage.submittedBy;
        final String submittedDate = recordingPage.submittedDate;
        // The copy shares this JSONObject with the source, so a later change to it shows in both
        // pages.
        final JSONObject recordType = recordingPage.recordType;
        // SUBMITTED_VIA_APP fills the eleventh position, the monthlyStatus slot. Because nearly
        // every parameter is a String, the compiler cannot catch two arguments swapped in this
        // call, so each position must match the constructor's list.
        return new RecordingPage(recordId, completedChecks, date, dataSourceVersion, farmSeason, farm, aspireId, lastUpdated, lastModifiedDate, mpcId, "SUBMITTED_VIA_APP", recordTypeId, recordTypeDeveloperName, relatedMonth, totalRecordingPageEntries, farmSeasonName, fdrId, fdrAnimalWelfareStatus, fdrAnimalsStatus, fdrEffluentSystemStatus, fdrFarmAreaStatus, fdrFodderCropsStatus, fdrIrrigationStatus, fdrNitrogenFertiliserStatus, fdrStructuresStatus, fdrSupplementaryFeedStatus, fdrSupportLandStatus, deleted, systemModstamp, fdrFeedPadsUsed, fdrStandOffsLoafingPadsUsed, fdrStandOffLoafingPadsSurfaceArea, fdrStandOffLoafingPadsSurfaceOther, fdrHousingUsed, fdrHousingSurface, fdrHousingSurfaceOther, fdrHousingSurfaceArea, fdrPageStatus, fdrOneYearHeifersGrazed, fdrTwoYearHeifersGrazed, fdrBreedingBullsOnFarm, lastModifiedByName, pageName, submittedBy, submittedDate, recordType);
    }

    /**
     * Returns the constant set in the constructor, so every page reports the same object name
     * regardless of its field values.
     */
    @Override
    public String getObjectName() {
        return this.sobjectType;
    }

    /**
     * Writes into the caller's object and returns that same instance rather than a new one.
     * org.json's putOpt skips a null value. So when nullIfBlank returns null for a field, no key
     * is added, and any value the caller already put under that key stays in place; a non-null
     * value overwrites it.
     */
    @Override
    public JSONObject toJson(JSONObject object) throws JSONException {
        // Aliases the shared static helper; every field below goes through its nullIfBlank before
        // putOpt.
        SalesforceObjectType formatter = JSON_HELPER;
        // Suppose nullIfBlank maps "" to null. Then a page whose recordId is "" (the masked
        // constructor's default) produces JSON with no Id key at all.
        object.putOpt("Id", formatter.nullIfBlank(this.recordId));
        object.putOpt("Completed_Checks__c", formatter.nullIfBlank(this.completedChecks));
        object.putOpt("Date__c", formatter.nullIfBlank(this.date));
        // With the masked constructor's default, this sends the fixed platform string rather than
        // a value supplied by the caller.
        object.putOpt("Data_Source_Version__c", formatter.nullIfBlank(this.dataSourceVersion));
        // Both fields go to the same key: farmSeasonName is written first and the season from
        // farmSeason, when non-blank, replaces it, so a name set on the page never overwrites the
        // page's season.
        object.putOpt("App_Farm_Season__c", formatter.nullIfBlank(this.farmSeasonName));
        object.putOpt("App_Farm_Season__c", formatter.nullIfBlank(this.farmSeason));
        // Write order only matters for keys written twice, and App_Farm_Season__c above is the
        // only such key. Every later key is distinct.
        object.putOpt("Farm__c", formatter.nullIfBlank(this.farm));
        object.putOpt("Last_Updated_DateTime__c", formatter.nullIfBlank(this.lastUpdated));
        object.putOpt("LastModifiedDate", formatter.nullIfBlank(this.lastModifiedDate));
        // mpcId is mutable, so the value sent is whatever the field holds when toJson runs.
        object.putOpt("MPC_ID__c", formatter.nullIfBlank(this.mpcId));
        // After copySubmitted this sends SUBMITTED_VIA_APP, the only value the copy changes.
        object.putOpt("Monthly_Status__c", formatter.nullIfBlank(this.monthlyStatus));
        object.putOpt("RecordTypeId", formatter.nullIfBlank(this.recordTypeId));
        object.putOpt("Record_Type_Developer_Name__c", formatter.nullIfBlank(this.recordTypeDeveloperName));
        object.putOpt("Related_Month__c", formatter.nullIfBlank(this.relatedMonth));
        object.putOpt("Total_Recording_Page_Entries__c", formatter.nullIfBlank(this.totalRecordingPageEntries));
        // putOpt stores the dotted name as one top-level key; org.json does not split it into a
        // nested LastModifiedBy object.
        object.putOpt("LastModifiedBy.Name", formatter.nullIfBlank(this.lastModifiedByName));
        object.putOpt("Name", formatter.nullIfBlank(this.pageName));
        object.putOpt("Submitted_By__c", formatter.nullIfBlank(this.submittedBy));
        object.putOpt("Submitted_Date__c", formatter.nullIfBlank(this.submittedDate));
        object.putOpt("App_Farm_Aspire_Id__c", formatter.nullIfBlank(this.aspireId));
        object.putOpt("FDR_ID__c", formatter.nullIfBlank(this.fdrId));
        object.putOpt("FDR_Page_Animal_Welfare_Status__c", formatter.nullIfBlank(this.fdrAnimalWelfareStatus));
        object.putOpt("FDR_Page_Animals_Status__c", formatter.nullIfBlank(this.fdrAnimalsStatus));
        object.putOpt("FDR_Page_Effluent_System_Status__c", formatter.nullIfBlank(this.fdrEffluentSystemStatus));
        object.putOpt("FDR_Page_Farm_Area_Status__c", formatter.nullIfBlank(this.fdrFarmAreaStatus));
        object.putOpt("FDR_Page_Fodder_Crops_Status__c", formatter.nullIfBlank(this.fdrFodderCropsStatus));
        object.putOpt("FDR_Page_Irrigation_Status__c", formatter.nullIfBlank(this.fdrIrrigationStatus));
        object.putOpt("FDR_Page_Nitrogen_Fertiliser_Status__c", formatter.nullIfBlank(this.fdrNitrogenFertiliserStatus));
        object.putOpt("FDR_Page_Structures_Status__c", formatter.nullIfBlank(this.fdrStructuresStatus));
        object.putOpt("FDR_Page_Supplementary_Feed_Status__c", formatter.nullIfBlank(this.fdrSupplementaryFeedStatus));
        object.putOpt("FDR_Page_Support_Land_Status__c", formatter.nullIfBlank(this.fdrSupportLandStatus));
        // The string in deleted is sent as is, so the receiver gets text rather than a JSON
        // boolean.
        object.putOpt("IsDeleted", formatter.nullIfBlank(this.deleted));
        object.putOpt("SystemModstamp", formatter.nullIfBlank(this.systemModstamp));
        // This and the later used-flags and counts come from non-final fields, so reassigning them
        // between two toJson calls changes the output.
        object.putOpt("FDR_Feed_Pads_Used__c", formatter.nullIfBlank(this.fdrFeedPadsUsed));
        object.putOpt("FDR_Stand_Offs_and_Loafing_Pads_Used__c", formatter.nullIfBlank(this.fdrStandOffsLoafingPadsUsed));
        object.putOpt("FDR_Stand_Off_Loafing_Pads_Surface_Area__c", formatter.nullIfBlank(this.fdrStandOffLoafingPadsSurfaceArea));
        object.putOpt("FDR_Stand_Off_Loafing_Pads_Surface_Other__c", formatter.nullIfBlank(this.fdrStandOffLoafingPadsSurfaceOther));
        object.putOpt("FDR_Housing_Used__c", formatter.nullIfBlank(this.fdrHousingUsed));
        object.putOpt("FDR_Housing_Surface__c", formatter.nullIfBlank(this.fdrHousingSurface));
        object.putOpt("FDR_Housing_Surface_Other__c", formatter.nullIfBlank(this.fdrHousingSurfaceOther));
        object.putOpt("FDR_Housing_Surface_Area__c", formatter.nullIfBlank(this.fdrHousingSurfaceArea));
        object.putOpt("FDR_Page_Status__c", formatter.nullIfBlank(this.fdrPageStatus));
        object.putOpt("FDR_1Yr_Heifers_Grazed_On_Farm__c", formatter.nullIfBlank(this.fdrOneYearHeifersGrazed));
        object.putOpt("FDR_2Yr_Heifers_Grazed_On_Farm__c", formatter.nullIfBlank(this.fdrTwoYearHeifersGrazed));
        object.putOpt("FDR_Breeding_Bulls_On_Farm__c", formatter.nullIfBlank(this.fdrBreedingBullsOnFarm));
        // recordType and sobjectType are never written into the object. Callers that need the
        // object name use getObjectName instead.
        return object;
    }
    /**
     * Compares the 46 values the full constructor takes, one at a time, returning false at the
     * first mismatch; sobjectType is skipped because it never differs. Comparison is exact, so a
     * field holding "" and the same field holding null make two pages unequal.
     */
    @Override
    public boolean equals(Object other) {
        // Same-instance shortcut that skips all 46 comparisons.
        if (this == other) {
            return true;
        } else if (!(other instanceof RecordingPage)) {
            return false;
        } else {
            RecordingPage page = (RecordingPage)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value, so a null field never throws here.
            if (!Intrinsics.areEqual(this.recordId, page.recordId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.completedChecks, page.completedChecks)) {
                return false;
            } else if (!Intrinsics.areEqual(this.date, page.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataSourceVersion, page.dataSourceVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.farmSeason, page.farmSeason)) {
                return false;
            } else if (!Intrinsics.areEqual(this.farm, page.farm)) {
                return false;
            } else if (!Intrinsics.areEqual(this.aspireId, page.aspireId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastUpdated, page.lastUpdated)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastModifiedDate, page.lastModifiedDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mpcId, page.mpcId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.monthlyStatus, page.monthlyStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.recordTypeId, page.recordTypeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.recordTypeDeveloperName, page.recordTypeDeveloperName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.relatedMonth, page.relatedMonth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalRecordingPageEntries, page.totalRecordingPageEntries)) {
                return false;
            } else if (!Intrinsics.areEqual(this.farmSeasonName, page.farmSeasonName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrId, page.fdrId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrAnimalWelfareStatus, page.fdrAnimalWelfareStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrAnimalsStatus, page.fdrAnimalsStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrEffluentSystemStatus, page.fdrEffluentSystemStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrFarmAreaStatus, page.fdrFarmAreaStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrFodderCropsStatus, page.fdrFodderCropsStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrIrrigationStatus, page.fdrIrrigationStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrNitrogenFertiliserStatus, page.fdrNitrogenFertiliserStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrStructuresStatus, page.fdrStructuresStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrSupplementaryFeedStatus, page.fdrSupplementaryFeedStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrSupportLandStatus, page.fdrSupportLandStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deleted, page.deleted)) {
                return false;
            } else if (!Intrinsics.areEqual(this.systemModstamp, page.systemModstamp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrFeedPadsUsed, page.fdrFeedPadsUsed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrStandOffsLoafingPadsUsed, page.fdrStandOffsLoafingPadsUsed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrStandOffLoafingPadsSurfaceArea, page.fdrStandOffLoafingPadsSurfaceArea)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrStandOffLoafingPadsSurfaceOther, page.fdrStandOffLoafingPadsSurfaceOther)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrHousingUsed, page.fdrHousingUsed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrHousingSurface, page.fdrHousingSurface)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrHousingSurfaceOther, page.fdrHousingSurfaceOther)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrHousingSurfaceArea, page.fdrHousingSurfaceArea)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrPageStatus, page.fdrPageStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrOneYearHeifersGrazed, page.fdrOneYearHeifersGrazed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrTwoYearHeifersGrazed, page.fdrTwoYearHeifersGrazed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fdrBreedingBullsOnFarm, page.fdrBreedingBullsOnFarm)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastModifiedByName, page.lastModifiedByName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pageName, page.pageName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.submittedBy, page.submittedBy)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.submittedDate, page.submittedDate)) {
                    return false;
                } else {
                    // Reached only when all 45 string fields match. The result then rests on
                    // JSONObject's own equals for the two recordType references.
                    return Intrinsics.areEqual(this.recordType, page.recordType);
                }
            }
        }
    }

    /**
     * Folds in the same fields equals reads, in the same order, using the multiply-by-31 scheme.
     * Int overflow wraps silently, which does no harm in a hash. Reassigning mpcId, monthlyStatus
     * or another non-final field changes the result, so such a page must not be changed while it
     * is a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        // Example: recordId "a" (hash 97) gives 97 * 31 = 3007. A null completedChecks then adds
        // 0, giving 3007 * 31 = 93217 as the input to the next step. A null field always
        // contributes 0.
        int result = (this.recordId == null ? 0 : this.recordId.hashCode()) * 31;
        result = (result + (this.completedChecks == null ? 0 : this.completedChecks.hashCode())) * 31;
        result = (result + (this.date == null ? 0 : this.date.hashCode())) * 31;
        result = (result + (this.dataSourceVersion == null ? 0 : this.dataSourceVersion.hashCode())) * 31;
        result = (result + (this.farmSeason == null ? 0 : this.farmSeason.hashCode())) * 31;
        result = (result + (this.farm == null ? 0 : this.farm.hashCode())) * 31;
        result = (result + (this.aspireId == null ? 0 : this.aspireId.hashCode())) * 31;
        result = (result + (this.lastUpdated == null ? 0 : this.lastUpdated.hashCode())) * 31;
        result = (result + (this.lastModifiedDate == null ? 0 : this.lastModifiedDate.hashCode())) * 31;
        result = (result + (this.mpcId == null ? 0 : this.mpcId.hashCode())) * 31;
        result = (result + (this.monthlyStatus == null ? 0 : this.monthlyStatus.hashCode())) * 31;
        result = (result + (this.recordTypeId == null ? 0 : this.recordTypeId.hashCode())) * 31;
        result = (result + (this.recordTypeDeveloperName == null ? 0 : this.recordTypeDeveloperName.hashCode())) * 31;
        result = (result + (this.relatedMonth == null ? 0 : this.relatedMonth.hashCode())) * 31;
        result = (result + (this.totalRecordingPageEntries == null ? 0 : this.totalRecordingPageEntries.hashCode())) * 31;
        result = (result + (this.farmSeasonName == null ? 0 : this.farmSeasonName.hashCode())) * 31;
        result = (result + (this.fdrId == null ? 0 : this.fdrId.hashCode())) * 31;
        result = (result + (this.fdrAnimalWelfareStatus == null ? 0 : this.fdrAnimalWelfareStatus.hashCode())) * 31;
        result = (result + (this.fdrAnimalsStatus == null ? 0 : this.fdrAnimalsStatus.hashCode())) * 31;
        result = (result + (this.fdrEffluentSystemStatus == null ? 0 : this.fdrEffluentSystemStatus.hashCode())) * 31;
        result = (result + (this.fdrFarmAreaStatus == null ? 0 : this.fdrFarmAreaStatus.hashCode())) * 31;
        result = (result + (this.fdrFodderCropsStatus == null ? 0 : this.fdrFodderCropsStatus.hashCode())) * 31;
        result = (result + (this.fdrIrrigationStatus == null ? 0 : this.fdrIrrigationStatus.hashCode())) * 31;
        result = (result + (this.fdrNitrogenFertiliserStatus == null ? 0 : this.fdrNitrogenFertiliserStatus.hashCode())) * 31;
        result = (result + (this.fdrStructuresStatus == null ? 0 : this.fdrStructuresStatus.hashCode())) * 31;
        result = (result + (this.fdrSupplementaryFeedStatus == null ? 0 : this.fdrSupplementaryFeedStatus.hashCode())) * 31;
        result = (result + (this.fdrSupportLandStatus == null ? 0 : this.fdrSupportLandStatus.hashCode())) * 31;
        result = (result + (this.deleted == null ? 0 : this.deleted.hashCode())) * 31;
        result = (result + (this.systemModstamp == null ? 0 : this.systemModstamp.hashCode())) * 31;
        result = (result + (this.fdrFeedPadsUsed == null ? 0 : this.fdrFeedPadsUsed.hashCode())) * 31;
        result = (result + (this.fdrStandOffsLoafingPadsUsed == null ? 0 : this.fdrStandOffsLoafingPadsUsed.hashCode())) * 31;
        result = (result + (this.fdrStandOffLoafingPadsSurfaceArea == null ? 0 : this.fdrStandOffLoafingPadsSurfaceArea.hashCode())) * 31;
        result = (result + (this.fdrStandOffLoafingPadsSurfaceOther == null ? 0 : this.fdrStandOffLoafingPadsSurfaceOther.hashCode())) * 31;
        result = (result + (this.fdrHousingUsed == null ? 0 : this.fdrHousingUsed.hashCode())) * 31;
        result = (result + (this.fdrHousingSurface == null ? 0 : this.fdrHousingSurface.hashCode())) * 31;
        result = (result + (this.fdrHousingSurfaceOther == null ? 0 : this.fdrHousingSurfaceOther.hashCode())) * 31;
        result = (result + (this.fdrHousingSurfaceArea == null ? 0 : this.fdrHousingSurfaceArea.hashCode())) * 31;
        result = (result + (this.fdrPageStatus == null ? 0 : this.fdrPageStatus.hashCode())) * 31;
        result = (result + (this.fdrOneYearHeifersGrazed == null ? 0 : this.fdrOneYearHeifersGrazed.hashCode())) * 31;
        result = (result + (this.fdrTwoYearHeifersGrazed == null ? 0 : this.fdrTwoYearHeifersGrazed.hashCode())) * 31;
        result = (result + (this.fdrBreedingBullsOnFarm == null ? 0 : this.fdrBreedingBullsOnFarm.hashCode())) * 31;
        result = (result + (this.lastModifiedByName == null ? 0 : this.lastModifiedByName.hashCode())) * 31;
        result = (result + (this.pageName == null ? 0 : this.pageName.hashCode())) * 31;
        // submittedBy and submittedDate are folded in through RecordStrings.mixHash instead of
        // inline, so a change to that helper changes every page's hash.
        result = RecordStrings.mixHash(this.submittedBy, result, 31);
        result = RecordStrings.mixHash(this.submittedDate, result, 31);
        JSONObject recordType = this.recordType;
        // The recordType hash is added with no trailing multiply, so it is the final term; a null
        // recordType adds 0.
        return result + (recordType != null ? recordType.hashCode() : 0);
    }

    /**
     * Builds a log string that labels each value with a field name. Most labels match toJson's
     * keys, but not all: farmSeason is labelled Farm_Season__c, farmSeasonName App_Farm_Season__c
     * and lastModifiedByName LastModifiedBy_Name. So the text is not a copy of the JSON.
     */
    @Override
    public String toString() {
        String recordId = this.recordId;
        String completedChecks = this.completedChecks;
        String date = this.date;
        String dataSourceVersion = this.dataSourceVersion;
        String farmSeason = this.farmSeason;
        String farm = this.farm;
        String aspireId = this.aspireId;
        String lastUpdated = this.lastUpdated;
        String lastModifiedDate = this.lastModifiedDate;
        String mpcId = this.mpcId;
        String monthlyStatus = this.monthlyStatus;
        String recordTypeId = this.recordTypeId;
        String recordTypeDeveloperName = this.recordTypeDeveloperName;
        String relatedMonth = this.relatedMonth;
        String totalRecordingPageEntries = this.totalRecordingPageEntries;
        String farmSeasonName = this.farmSeasonName;
        String fdrId = this.fdrId;
        String fdrAnimalWelfareStatus = this.fdrAnimalWelfareStatus;
        String fdrAnimalsStatus = this.fdrAnimalsStatus;
        String fdrEffluentSystemStatus = this.fdrEffluentSystemStatus;
        String fdrFarmAreaStatus = this.fdrFarmAreaStatus;
        String fdrFodderCropsStatus = this.fdrFodderCropsStatus;
        String fdrIrrigationStatus = this.fdrIrrigationStatus;
        String fdrNitrogenFertiliserStatus = this.fdrNitrogenFertiliserStatus;
        String fdrStructuresStatus = this.fdrStructuresStatus;
        String fdrSupplementaryFeedStatus = this.fdrSupplementaryFeedStatus;
        String fdrSupportLandStatus = this.fdrSupportLandStatus;
        String deleted = this.deleted;
        String systemModstamp = this.systemModstamp;
        String fdrFeedPadsUsed = this.fdrFeedPadsUsed;
        String fdrStandOffsLoafingPadsUsed = this.fdrStandOffsLoafingPadsUsed;
        String fdrStandOffLoafingPadsSurfaceArea = this.fdrStandOffLoafingPadsSurfaceArea;
        String fdrStandOffLoafingPadsSurfaceOther = this.fdrStandOffLoafingPadsSurfaceOther;
        String fdrHousingUsed = this.fdrHousingUsed;
        String fdrHousingSurface = this.fdrHousingSurface;
        String fdrHousingSurfaceOther = this.fdrHousingSurfaceOther;
        String fdrHousingSurfaceArea = this.fdrHousingSurfaceArea;
        String fdrPageStatus = this.fdrPageStatus;
        String fdrOneYearHeifersGrazed = this.fdrOneYearHeifersGrazed;
        String fdrTwoYearHeifersGrazed = this.fdrTwoYearHeifersGrazed;
        String fdrBreedingBullsOnFarm = this.fdrBreedingBullsOnFarm;
        String lastModifiedByName = this.lastModifiedByName;
        String pageName = this.pageName;
        String submittedBy = this.submittedBy;
        String submittedDate = this.submittedDate;
        // Null fields print as null through string concatenation, recordType prints through its
        // own toString, and sobjectType does not appear.
        return "RecordingPage(Id=" + recordId + ", Completed_Checks__c=" + completedChecks + ", Date__c=" + date + ", Data_Source_Version__c=" + dataSourceVersion + ", Farm_Season__c=" + farmSeason + ", Farm__c=" + farm + ", App_Farm_Aspire_Id__c=" + aspireId + ", Last_Updated_DateTime__c=" + lastUpdated + ", LastModifiedDate=" + lastModifiedDate + ", MPC_ID__c=" + mpcId + ", Monthly_Status__c=" + monthlyStatus + ", RecordTypeId=" + recordTypeId + ", Record_Type_Developer_Name__c=" + recordTypeDeveloperName + ", Related_Month__c=" + relatedMonth + ", Total_Recording_Page_Entries__c=" + totalRecordingPageEntries + ", App_Farm_Season__c=" + farmSeasonName + ", FDR_ID__c=" + fdrId + ", FDR_Page_Animal_Welfare_Status__c=" + fdrAnimalWelfareStatus + ", FDR_Page_Animals_Status__c=" + fdrAnimalsStatus + ", FDR_Page_Effluent_System_Status__c=" + fdrEffluentSystemStatus + ", FDR_Page_Farm_Area_Status__c=" + fdrFarmAreaStatus + ", FDR_Page_Fodder_Crops_Status__c=" + fdrFodderCropsStatus + ", FDR_Page_Irrigation_Status__c=" + fdrIrrigationStatus + ", FDR_Page_Nitrogen_Fertiliser_Status__c=" + fdrNitrogenFertiliserStatus + ", FDR_Page_Structures_Status__c=" + fdrStructuresStatus + ", FDR_Page_Supplementary_Feed_Status__c=" + fdrSupplementaryFeedStatus + ", FDR_Page_Support_Land_Status__c=" + fdrSupportLandStatus + ", IsDeleted=" + deleted + ", SystemModstamp=" + systemModstamp + ", FDR_Feed_Pads_Used__c=" + fdrFeedPadsUsed + ", FDR_Stand_Offs_and_Loafing_Pads_Used__c=" + fdrStandOffsLoafingPadsUsed + ", FDR_Stand_Off_Loafing_Pads_Surface_Area__c=" + fdrStandOffLoafingPadsSurfaceArea + ", FDR_Stand_Off_Loafing_Pads_Surface_Other__c=" + fdrStandOffLoafingPadsSurfaceOther + ", FDR_Housing_Used__c=" + fdrHousingUsed + ", FDR_Housing_Surface__c=" + fdrHousingSurface + ", FDR_Housing_Surface_Other__c=" + fdrHousingSurfaceOther + ", FDR_Housing_Surface_Area__c=" + fdrHousingSurfaceArea + ", FDR_Page_Status__c=" + fdrPageStatus + ", FDR_1Yr_Heifers_Grazed_On_Farm__c=" + fdrOneYearHeifersGrazed + ", FDR_2Yr_Heifers_Grazed_On_Farm__c=" + fdrTwoYearHeifersGrazed + ", FDR_Breeding_Bulls_On_Farm__c=" + fdrBreedingBullsOnFarm + ", LastModifiedBy_Name=" + lastModifiedByName + ", Name=" + pageName + ", Submitted_By__c=" + submittedBy + ", Submitted_Date__c=" + submittedDate + ", Record_Type=" + this.recordType + ")";
    }

    /**
     * Uses a default value for every parameter whose bit is set in the masks
     * (bit n of the first mask for parameter n, the second mask for parameters from 32 on).
     */
    public RecordingPage(final String recordId, final String completedChecks, final String date, final String dataSourceVersion, final String farmSeason, final String farm, final String aspireId, final String lastUpdated, final String lastModifiedDate, final String mpcId, final String monthlyStatus, final String recordTypeId, final String recordTypeDeveloperName, final String relatedMonth, final String totalRecordingPageEntries, final String farmSeasonName, final String fdrId, final String fdrAnimalWelfareStatus, final String fdrAnimalsStatus, final String fdrEffluentSystemStatus, final String fdrFarmAreaStatus, final String fdrFodderCropsStatus, final String fdrIrrigationStatus, final String fdrNitrogenFertiliserStatus, final String fdrStructuresStatus, final String fdrSupplementaryFeedStatus, final String fdrSupportLandStatus, final String deleted, final String systemModstamp, final String fdrFeedPadsUsed, final String fdrStandOffsLoafingPadsUsed, final String fdrStandOffLoafingPadsSurfaceArea, final String fdrStandOffLoafingPadsSurfaceOther, final String fdrHousingUsed, final String fdrHousingSurface, final String fdrHousingSurfaceOther, final String fdrHousingSurfaceArea, final String fdrPageStatus, final String fdrOneYearHeifersGrazed, final String fdrTwoYearHeifersGrazed, final String fdrBreedingBullsOnFarm, final String lastModifiedByName, final String pageName, final String submittedBy, final String submittedDate, final JSONObject recordType, final int defaultsMask, final int defaultsMask2) {
        // Bit n of the first mask maps to parameter n, from recordId at 0 to
        // fdrStandOffLoafingPadsSurfaceArea at 31. The second mask runs from
        // fdrStandOffLoafingPadsSurfaceOther at bit 0 to recordType at bit 13. A set bit gives ""
        // for most strings, "0" for completedChecks, a fixed platform string for dataSourceVersion
        // and null for recordType. No check reads bits 5, 6 and 9 of the first mask or bits 11 and
        // 12 of the second, so farm, aspireId, mpcId, submittedBy and submittedDate always pass
        // through as given. Example: a first mask of 0x402 sets bits 1 and 10, giving
        // completedChecks "0" and monthlyStatus "".
        this((defaultsMask & 1) != 0 ? "" : recordId, (defaultsMask & 2) != 0 ? "0" : completedChecks, (defaultsMask & 4) != 0 ? "" : date,
                (defaultsMask & 8) != 0 ? "Android:v3.0.6(12)" : dataSourceVersion, (defaultsMask & 0x10) != 0 ? "" : farmSeason, farm, aspireId,
                (defaultsMask & 0x80) != 0 ? "" : lastUpdated, (defaultsMask & 0x100) != 0 ? "" : lastModifiedDate, mpcId,
                (defaultsMask & 0x400) != 0 ? "" : monthlyStatus, (defaultsMask & 0x800) != 0 ? "" : recordTypeId,
                (defaultsMask & 0x1000) != 0 ? "" : recordTypeDeveloperName, (defaultsMask & 0x2000) != 0 ? "" : relatedMonth,
                (defaultsMask & 0x4000) != 0 ? "" : totalRecordingPageEntries, (0x8000 & defaultsMask) != 0 ? "" : farmSeasonName,
                (0x10000 & defaultsMask) != 0 ? "" : fdrId, (0x20000 & defaultsMask) != 0 ? "" : fdrAnimalWelfareStatus,
                (0x40000 & defaultsMask) != 0 ? "" : fdrAnimalsStatus, (0x80000 & defaultsMask) != 0 ? "" : fdrEffluentSystemStatus,
                (0x100000 & defaultsMask) != 0 ? "" : fdrFarmAreaStatus, (0x200000 & defaultsMask) != 0 ? "" : fdrFodderCropsStatus,
                (0x400000 & defaultsMask) != 0 ? "" : fdrIrrigationStatus, (0x800000 & defaultsMask) != 0 ? "" : fdrNitrogenFertiliserStatus,
                (0x1000000 & defaultsMask) != 0 ? "" : fdrStructuresStatus, (0x2000000 & defaultsMask) != 0 ? "" : fdrSupplementaryFeedStatus,
                (0x4000000 & defaultsMask) != 0 ? "" : fdrSupportLandStatus, (0x8000000 & defaultsMask) != 0 ? "" : deleted,
                (0x10000000 & defaultsMask) != 0 ? "" : systemModstamp, (0x20000000 & defaultsMask) != 0 ? "" : fdrFeedPadsUsed,
                (0x40000000 & defaultsMask) != 0 ? "" : fdrStandOffsLoafingPadsUsed, (defaultsMask & 0x80000000) != 0 ? "" : fdrStandOffLoafingPadsSurfaceArea,
                (defaultsMask2 & 1) != 0 ? "" : fdrStandOffLoafingPadsSurfaceOther, (defaultsMask2 & 2) != 0 ? "" : fdrHousingUsed,
                (defaultsMask2 & 4) != 0 ? "" : fdrHousingSurface, (defaultsMask2 & 8) != 0 ? "" : fdrHousingSurfaceOther,
                (defaultsMask2 & 0x10) != 0 ? "" : fdrHousingSurfaceArea, (defaultsMask2 & 0x20) != 0 ? "" : fdrPageStatus,
                (defaultsMask2 & 0x40) != 0 ? "" : fdrOneYearHeifersGrazed, (defaultsMask2 & 0x80) != 0 ? "" : fdrTwoYearHeifersGrazed,
                (defaultsMask2 & 0x100) != 0 ? "" : fdrBreedingBullsOnFarm, (defaultsMask2 & 0x200) != 0 ? "" : lastModifiedByName,
                (defaultsMask2 & 0x400) != 0 ? "" : pageName, submittedBy, submittedDate, (defaultsMask2 & 0x2000) != 0 ? null : recordType);
    }
}
