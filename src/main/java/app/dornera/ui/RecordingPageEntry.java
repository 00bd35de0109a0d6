/*
 * Holds one recording-page entry as a flat set of mostly string fields, and writes it into a
 * JSONObject keyed by the record's API field names. The full constructor assigns every field and
 * fixes objectApiName. The mask constructor fills the fields it does not receive with empty
 * strings, nulls or fixed defaults, then delegates to the full constructor. toJson passes most
 * fields through the shared static valueFormatter, copies three nested JSONObjects unchanged and
 * encodes isDeleted specially. equals, hashCode and toString cover the same set of fields, and
 * getMonthValue reads one of the twelve month fields back as an Integer.
 */
package app.dornera.ui;

import kotlin.jvm.internal.Intrinsics;

import app.calendar.MonthCategory;
import kotlin.text.StringsKt;

import android.text.TextUtils;

import app.parsing.ApiRecord;
import org.json.JSONException;
import org.json.JSONObject;
import vl.x_2;

/**
 * Implements ApiRecord through getObjectName and toJson; every field is public, so callers can
 * read and write fields directly as well as through the setters and getters.
 */
public final class RecordingPageEntry implements ApiRecord
{
    /**
     * Optional free text; the mask constructor turns it to null when bit 0x2 of mask is set, and
     * keeps the argument otherwise.
     */
    public String comment;
    /**
     * Final, so it is fixed at construction; the mask constructor sets either a fixed
     * source-version string (mask bit 0x4) or null.
     */
    public final String dataSourceVersion;
    public String farm;
    public String lastUpdatedDateTime;
    public String name;
    /**
     * Final, like dataSourceVersion, vatNumber, seq, recordTypeDeveloperName, fdrCategory,
     * recordType and fdrId; these change only by building a new entry.
     */
    public final String recordingPage;
    public final String vatNumber;
    /**
     * The mask constructor has no parameter for this field, so it is "" when mask bit 0x100 is set
     * and null otherwise.
     */
    public final String seq;
    public String milking1EndDateTime;
    public String milking1LastCupsOffTemp;
    public String milking1LastReadingTemp;
    public String milking1MilkInVat;
    public String milking1MilkInVatTemp;
    public String milking1StartDateTime;
    public String milking2EndDateTime;
    public String milking2LastCupsOffTemp;
    public String milking2LastReadingTemp;
    public String milking2MilkInVat;
    public String milking2MilkInVatTemp;
    public String milking2StartDateTime;
    public String milkingTime;
    /**
     * Nested object written into the JSON as-is, without the formatter; it can be replaced through
     * setLastModifiedBy.
     */
    public JSONObject lastModifiedBy;
    public String washStartTemp;
    public String washEndTemp;
    public String recycleWashTime;
    public String entryId;
    /**
     * Written through formatValue; the mask constructor never replaces it and always passes the
     * argument through.
     */
    public String status;
    public String reasonForFailure;
    public String milkIntoVatTemp;
    public String hrsAfterMilkingTemp2;
    public String hrsAfterMilkingTemp3;
    public String lastCupsOffTemp;
    public String lastModifiedDate;
    public final String recordTypeDeveloperName;
    public final String fdrCategory;
    public String fdrUnit;
    public String fdrPredominantBreed;
    public String fdrPredominantBreedOther;
    /**
     * The twelve month fields hold text; getMonthValue parses them back to an Integer, and the
     * mask constructor can only set each one to "" or null.
     */
    public String october;
    public String november;
    public String december;
    public String june;
    public String july;
    public String august;
    public String september;
    public String january;
    public String february;
    public String march;
    public String april;
    public String may;
    /**
     * Nested object written under Recording_Page__r; it can be changed through its setter, unlike
     * recordType, which is final.
     */
    public JSONObject recordingPageRef;
    public final JSONObject recordType;
    /**
     * String flag, not a boolean. toJson writes JSON null for null or empty text and otherwise the
     * raw string. The mask constructor gives "false" (mask2 bit 0x200000) or null.
     */
    public String isDeleted;
    public final String fdrId;
    /**
     * Always the constant assigned in the constructor; getObjectName returns it, and equals and
     * hashCode leave it out because it never differs between instances.
     */
    public final String objectApiName;
    /**
     * Shared by all instances and built with the arguments 3 and 0; toJson passes each string
     * field through its formatField or formatValue method before storing it.
     */
    public static final SalesforceObjectType valueFormatter = new SalesforceObjectType(3, 0);
    /**
     * Written under the Id key. It is non-final, unlike seq, but this class gives it no setter.
     */
    public String recordId;

    /**
     * Takes every field positionally. The month parameters run june through may, which is the
     * order the mask constructor fills them in, not the order of the field declarations.
     */
    public RecordingPageEntry(String recordId, String comment, String dataSourceVersion, String farm, String lastUpdatedDateTime, String name, String recordingPage, String vatNumber, String seq, String milking1EndDateTime, String milking1LastCupsOffTemp, String milking1LastReadingTemp, String milking1MilkInVat, String milking1MilkInVatTemp, String milking1StartDateTime, String milking2EndDateTime, String milking2LastCupsOffTemp, String milking2LastReadingTemp, String milking2MilkInVat, String milking2MilkInVatTemp, String milking2StartDateTime, String milkingTime, JSONObject lastModifiedBy, String washStartTemp, String washEndTemp, String recycleWashTime, String entryId, String status, String reasonForFailure, String milkIntoVatTemp, String hrsAfterMilkingTemp2, String hrsAfterMilkingTemp3, String lastCupsOffTemp, String lastModifiedDate, String recordTypeDeveloperName, String fdrCategory, String fdrUnit, String fdrPredominantBreed, String fdrPredominantBreedOther, String june, String july, String august, String september, String october, String november, String december, String january, String february, String march, String april, String may, JSONObject recordingPageRef, JSONObject recordType, String isDeleted, String fdrId) {
        // x_2.m receives the date-time and its JSON key before any field is assigned. hashCode
        // later calls lastUpdatedDateTime.hashCode() without a null check, so this field must not
        // end up null.
        x_2.m(lastUpdatedDateTime, "Last_Updated_Date_Time__c");
        this.recordId = recordId;
        this.comment = comment;
        this.dataSourceVersion = dataSourceVersion;
        this.farm = farm;
        this.lastUpdatedDateTime = lastUpdatedDateTime;
        this.name = name;
        this.recordingPage = recordingPage;
        this.vatNumber = vatNumber;
        this.seq = seq;
        this.milking1EndDateTime = milking1EndDateTime;
        this.milking1LastCupsOffTemp = milking1LastCupsOffTemp;
        this.milking1LastReadingTemp = milking1LastReadingTemp;
        this.milking1MilkInVat = milking1MilkInVat;
        this.milking1MilkInVatTemp = milking1MilkInVatTemp;
        this.milking1StartDateTime = milking1StartDateTime;
        this.milking2EndDateTime = milking2EndDateTime;
        this.milking2LastCupsOffTemp = milking2LastCupsOffTemp;
        this.milking2LastReadingTemp = milking2LastReadingTemp;
        this.milking2MilkInVat = milking2MilkInVat;
        this.milking2MilkInVatTemp = milking2MilkInVatTemp;
        this.milking2StartDateTime = milking2StartDateTime;
        this.milkingTime = milkingTime;
        this.lastModifiedBy = lastModifiedBy;
        this.washStartTemp = washStartTemp;
        this.washEndTemp = washEndTemp;
        this.recycleWashTime = recycleWashTime;
        this.entryId = entryId;
        this.status = status;
        this.reasonForFailure = reasonForFailure;
        this.milkIntoVatTemp = milkIntoVatTemp;
        this.hrsAfterMilkingTemp2 = hrsAfterMilkingTemp2;
        this.hrsAfterMilkingTemp3 = hrsAfterMilkingTemp3;
        this.lastCupsOffTemp = lastCupsOffTemp;
        this.lastModifiedDate = lastModifiedDate;
        this.recordTypeDeveloperName = recordTypeDeveloperName;
        this.fdrCategory = fdrCategory;
        this.fdrUnit = fdrUnit;
        this.fdrPredominantBreed = fdrPredominantBreed;
        this.fdrPredominantBreedOther = fdrPredominantBreedOther;
        this.june = june;
        this.july = july;
        this.august = august;
        this.september = september;
        this.october = october;
        this.november = november;
        this.december = december;
        this.january = january;
        this.february = february;
        this.march = march;
        this.april = april;
        this.may = may;
        this.recordingPageRef = recordingPageRef;
        this.recordType = recordType;
        this.isDeleted = isDeleted;
        this.fdrId = fdrId;
        // objectApiName is not a parameter; it is fixed here so every instance reports the same
        // object name.
        this.objectApiName = "Recording_Page_Entry__c";
    }
    /**
     * Returns the constant set in the constructor, identical for every instance.
     */
    @Override
    public String getObjectName() {return this.objectApiName;}

    /**
     * Setters cover only some of the non-final fields. Every field they change feeds hashCode and
     * equals, so changing one after the entry is placed in a hash-based collection leaves it
     * stored under its old hash.
     */
    public void setMilking1EndDateTime(String milking1EndDateTime) {this.milking1EndDateTime = milking1EndDateTime;}

    public void setMilking1LastCupsOffTemp(String milking1LastCupsOffTemp) {this.milking1LastCupsOffTemp = milking1LastCupsOffTemp;}

    public void setMilking1LastReadingTemp(String milking1LastReadingTemp) {this.milking1LastReadingTemp = milking1LastReadingTemp;}

    public void setMilking1MilkInVat(String milking1MilkInVat) {this.milking1MilkInVat = milking1MilkInVat;}

    public void setMilking1MilkInVatTemp(String milking1MilkInVatTemp) {this.milking1MilkInVatTemp = milking1MilkInVatTemp;}

    public void setMilking1StartDateTime(String milking1StartDateTime) {this.milking1StartDateTime = milking1StartDateTime;}

    public void setMilking2EndDateTime(String milking2EndDateTime) {this.milking2EndDateTime = milking2EndDateTime;}

    public void setMilking2LastCupsOffTemp(String milking2LastCupsOffTemp) {this.milking2LastCupsOffTemp = milking2LastCupsOffTemp;}

    public void setMilking2LastReadingTemp(String milking2LastReadingTemp) {this.milking2LastReadingTemp = milking2LastReadingTemp;}

    public void setMilking2MilkInVat(String milking2MilkInVat) {this.milking2MilkInVat = milking2MilkInVat;}

    public void setMilking2MilkInVatTemp(String milking2MilkInVatTemp) {this.milking2MilkInVatTemp = milking2MilkInVatTemp;}

    public void setMilking2StartDateTime(String milking2StartDateTime) {this.milking2StartDateTime = milking2StartDateTime;}

    public void setMilkingTime(String milkingTime) {this.milkingTime = milkingTime;}

    public void setFarm(String farm) {this.farm = farm;}

    public void setLastModifiedDate(String lastModifiedDate) {this.lastModifiedDate = lastModifiedDate;}

    /**
     * Unlike the constructor, this setter does no checking. A null stored here makes any later
     * hashCode call throw NullPointerException.
     */
    public void setLastUpdatedDateTime(String lastUpdatedDateTime) {this.lastUpdatedDateTime = lastUpdatedDateTime;}

    public void setLastModifiedBy(JSONObject lastModifiedBy) {this.lastModifiedBy = lastModifiedBy;}

    public void setRecordingPageRef(JSONObject recordingPageRef) {this.recordingPageRef = recordingPageRef;}

    public void setStatus(String status) {this.status = status;}

    public void setHrsAfterMilkingTemp2(String hrsAfterMilkingTemp2) {this.hrsAfterMilkingTemp2 = hrsAfterMilkingTemp2;}

    public void setHrsAfterMilkingTemp3(String hrsAfterMilkingTemp3) {this.hrsAfterMilkingTemp3 = hrsAfterMilkingTemp3;}

    /**
     * Fills the caller's dest in place. JSONObject.putOpt does nothing when the value is null, so
     * a null formatter result or a null nested object leaves that key absent, and keeps any
     * earlier entry under it. It does not write a JSON null.
     */
    @Override
    public JSONObject toJson(JSONObject dest) throws JSONException {
        // the record id is written under the Id key
        dest.putOpt("Id", valueFormatter.formatField(this.recordId));
        // Identity and bookkeeping fields go through formatField: Id, comment, source version,
        // farm, the last-updated and last-modified dates, page, vat number, seq, record type name
        // and entry id. The name and the measurement, status and month fields go through
        // formatValue.
        dest.putOpt("Comment__c", valueFormatter.formatField(this.comment));
        dest.putOpt("Data_Source_Version__c", valueFormatter.formatField(this.dataSourceVersion));
        dest.putOpt("Farm__c", valueFormatter.formatField(this.farm));
        dest.putOpt("Last_Updated_Date_Time__c", valueFormatter.formatField(this.lastUpdatedDateTime));
        // Name is the only one of the leading identity keys sent through formatValue rather than
        // formatField.
        dest.putOpt("Name", valueFormatter.formatValue(this.name));
        dest.putOpt("Recording_Page__c", valueFormatter.formatField(this.recordingPage));
        dest.putOpt("Vat_Number__c", valueFormatter.formatField(this.vatNumber));
        dest.putOpt("Seq__c", valueFormatter.formatField(this.seq));
        dest.putOpt("LastModifiedDate", valueFormatter.formatField(this.lastModifiedDate));
        dest.putOpt("Record_Type_Developer_Name__c", valueFormatter.formatField(this.recordTypeDeveloperName));
        dest.putOpt("Milking_1_End_Date_Time__c", valueFormatter.formatValue(this.milking1EndDateTime));
        dest.putOpt("Milking_1_Last_Cups_Off_Temp_C__c", valueFormatter.formatValue(this.milking1LastCupsOffTemp));
        dest.putOpt("Milking_1_Last_Reading_Temp_C__c", valueFormatter.formatValue(this.milking1LastReadingTemp));
        dest.putOpt("Milking_1_Milk_in_Vat__c", valueFormatter.formatValue(this.milking1MilkInVat));
        dest.putOpt("Milking_1_Milk_in_Vat_Temp_C__c", valueFormatter.formatValue(this.milking1MilkInVatTemp));
        dest.putOpt("Milking_1_Start_Date_Time__c", valueFormatter.formatValue(this.milking1StartDateTime));
        dest.putOpt("Milking_2_End_Date_Time__c", valueFormatter.formatValue(this.milking2EndDateTime));
        dest.putOpt("Milking_2_Last_Cups_Off_Temp_C__c", valueFormatter.formatValue(this.milking2LastCupsOffTemp));
        dest.putOpt("Milking_2_Last_Reading_Temp_C__c", valueFormatter.formatValue(this.milking2LastReadingTemp));
        dest.putOpt("Milking_2_Milk_in_Vat__c", valueFormatter.formatValue(this.milking2MilkInVat));
        dest.putOpt("Milking_2_Milk_in_Vat_Temp_C__c", valueFormatter.formatValue(this.milking2MilkInVatTemp));
        dest.putOpt("Milking_2_Start_Date_Time__c", valueFormatter.formatValue(this.milking2StartDateTime));
        dest.putOpt("Milking_Time__c", valueFormatter.formatValue(this.milkingTime));
        // Nested object stored without formatting; a null lastModifiedBy leaves the key out
        // entirely.
        dest.putOpt("LastModifiedBy", this.lastModifiedBy);
        dest.putOpt("Wash_Start_Temp__c", valueFormatter.formatValue(this.washStartTemp));
        dest.putOpt("Wash_End_Temp__c", valueFormatter.formatValue(this.washEndTemp));
        dest.putOpt("Recycle_Wash_Time__c", valueFormatter.formatValue(this.recycleWashTime));
        // Entry_ID__c switches back to formatField in the middle of the run of formatValue keys.
        dest.putOpt("Entry_ID__c", valueFormatter.formatField(this.entryId));
        dest.putOpt("Status__c", valueFormatter.formatValue(this.status));
        dest.putOpt("Reason_for_Failure__c", valueFormatter.formatValue(this.reasonForFailure));
        dest.putOpt("Milk_Into_Vat_Temp__c", valueFormatter.formatValue(this.milkIntoVatTemp));
        dest.putOpt("Hrs_After_Milking_Temp_2__c", valueFormatter.formatValue(this.hrsAfterMilkingTemp2));
        dest.putOpt("Hrs_After_Milking_Temp_3__c", valueFormatter.formatValue(this.hrsAfterMilkingTemp3));
        dest.putOpt("Last_Cups_Off_Temp__c", valueFormatter.formatValue(this.lastCupsOffTemp));
        dest.putOpt("FDR_Category__c", valueFormatter.formatValue(this.fdrCategory));
        dest.putOpt("FDR_Unit__c", valueFormatter.formatValue(this.fdrUnit));
        dest.putOpt("FDR_Predominant_Breed__c", valueFormatter.formatValue(this.fdrPredominantBreed));
        dest.putOpt("FDR_Predominant_Breed_Other__c", valueFormatter.formatValue(this.fdrPredominantBreedOther));
        // July is written after May rather than after June; each month still goes under its own
        // key with its own field.
        dest.putOpt("June__c", valueFormatter.formatValue(this.june));
        dest.putOpt("August__c", valueFormatter.formatValue(this.august));
        dest.putOpt("September__c", valueFormatter.formatValue(this.september));
        dest.putOpt("October__c", valueFormatter.formatValue(this.october));
        dest.putOpt("November__c", valueFormatter.formatValue(this.november));
        dest.putOpt("December__c", valueFormatter.formatValue(this.december));
        dest.putOpt("January__c", valueFormatter.formatValue(this.january));
        dest.putOpt("February__c", valueFormatter.formatValue(this.february));
        dest.putOpt("March__c", valueFormatter.formatValue(this.march));
        dest.putOpt("April__c", valueFormatter.formatValue(this.april));
        dest.putOpt("May__c", valueFormatter.formatValue(this.may));
        dest.putOpt("July__c", valueFormatter.formatValue(this.july));
        // Both nested objects go in unformatted, like LastModifiedBy, and are skipped when null.
        dest.putOpt("Recording_Page__r", this.recordingPageRef);
        dest.putOpt("RecordType", this.recordType);
        dest.putOpt("FDRID__c", valueFormatter.formatValue(this.fdrId));
        // Encodes isDeleted explicitly. A null or empty value, or one for which x_2.g(item,
        // "null") is true, is stored as JSONObject.NULL, so the key is present with a JSON null.
        // Any other value, such as "false", is stored as the raw string, bypassing valueFormatter.
        String item = this.isDeleted;
        if (item == null || TextUtils.isEmpty(item) || x_2.g(item, "null"))
            dest.putOpt("Is_Deleted__c", JSONObject.NULL);
        else
            dest.putOpt("Is_Deleted__c", item);
        // Returns dest itself, so the caller's object and the result are the same instance.
        return dest;
    }

    /**
     * Read-only accessors for a few fields; the others are read through the public fields
     * directly.
     */
    public final String getComment() {return this.comment;}

    public final String getEntryId() {return this.entryId;}

    public final JSONObject getLastModifiedBy() {return this.lastModifiedBy;}

    public final String getLastUpdatedDateTime() {return this.lastUpdatedDateTime;}

    public final JSONObject getRecordingPageRef() {return this.recordingPageRef;}

    public final String getStatus() {return this.status;}

    /**
     * Builds label=value pairs using the JSON key names, with null fields printed as null. Unlike
     * toJson, no formatter runs, the months appear in June-to-May order, and Is_Deleted__c comes
     * before FDRID__c.
     */
    @Override
    public String toString() {
        // Each field is copied into a local first, and the builder then appends from those locals.
        String recordId=this.recordId;
        String comment=this.comment;
        String dataSourceVersion=this.dataSourceVersion;
        String farm=this.farm;
        String lastUpdatedDateTime=this.lastUpdatedDateTime;
        String name=this.name;
        String recordingPage=this.recordingPage;
        String vatNumber=this.vatNumber;
        String seq=this.seq;
        String milking1EndDateTime=this.milking1EndDateTime;
        String milking1LastCupsOffTemp=this.milking1LastCupsOffTemp;
        String milking1LastReadingTemp=this.milking1LastReadingTemp;
        String milking1MilkInVat=this.milking1MilkInVat;
        String milking1MilkInVatTemp=this.milking1MilkInVatTemp;
        String milking1StartDateTime=this.milking1StartDateTime;
        String milking2EndDateTime=this.milking2EndDateTime;
        String milking2LastCupsOffTemp=this.milking2LastCupsOffTemp;
        String milking2LastReadingTemp=this.milking2LastReadingTemp;
        String milking2MilkInVat=this.milking2MilkInVat;
        String milking2MilkInVatTemp=this.milking2MilkInVatTemp;
        String milking2StartDateTime=this.milking2StartDateTime;
        String milkingTime=this.milkingTime;
        JSONObject lastModifiedBy=this.lastModifiedBy;
        String washStartTemp=this.washStartTemp;
        String washEndTemp=this.washEndTemp;
        String recycleWashTime=this.recycleWashTime;
        String entryId=this.entryId;
        String status=this.status;
        String reasonForFailure=this.reasonForFailure;
        String milkIntoVatTemp=this.milkIntoVatTemp;
        String hrsAfterMilkingTemp2=this.hrsAfterMilkingTemp2;
        String hrsAfterMilkingTemp3=this.hrsAfterMilkingTemp3;
        String lastCupsOffTemp=this.lastCupsOffTemp;
        String lastModifiedDate=this.lastModifiedDate;
        String recordTypeDeveloperName=this.recordTypeDeveloperName;
        String fdrCategory=this.fdrCategory;
        String fdrUnit=this.fdrUnit;
        String fdrPredominantBreed=this.fdrPredominantBreed;
        String fdrPredominantBreedOther=this.fdrPredominantBreedOther;
        String june=this.june;
        String july=this.july;
        String august=this.august;
        String september=this.september;
        String october=this.october;
        String november=this.november;
        String december=this.december;
        String january=this.january;
        String february=this.february;
        String march=this.march;
        String april=this.april;
        String may=this.may;
        JSONObject recordingPageRef=this.recordingPageRef;
        JSONObject recordType=this.recordType;
        String isDeleted=this.isDeleted;
        String fdrId=this.fdrId;
        StringBuilder sb = new StringBuilder();
        sb.append("RecordingPageEntry(Id=");sb.append(recordId);sb.append(", Comment__c=");sb.append(comment);
        // One long append chain. Keep these labels matching the keys in toJson when a field is
        // added, so logs and payloads line up.
        sb.append(", Data_Source_Version__c=");sb.append(dataSourceVersion);sb.append(", Farm__c=");sb.append(farm);sb.append(", Last_Updated_Date_Time__c=");sb.append(lastUpdatedDateTime);sb.append(", Name=");sb.append(name);sb.append(", Recording_Page__c=");sb.append(recordingPage);sb.append(", Vat_Number__c=");sb.append(vatNumber);sb.append(", Seq__c=");sb.append(seq);sb.append(", Milking_1_End_Date_Time__c=");sb.append(milking1EndDateTime);sb.append(", Milking_1_Last_Cups_Off_Temp_C__c=");sb.append(milking1LastCupsOffTemp);sb.append(", Milking_1_Last_Reading_Temp_C__c=");sb.append(milking1LastReadingTemp);sb.append(", Milking_1_Milk_in_Vat__c=");sb.append(milking1MilkInVat);sb.append(", Milking_1_Milk_in_Vat_Temp_C__c=");sb.append(milking1MilkInVatTemp);sb.append(", Milking_1_Start_Date_Time__c=");sb.append(milking1StartDateTime);sb.append(", Milking_2_End_Date_Time__c=");sb.append(milking2EndDateTime);sb.append(", Milking_2_Last_Cups_Off_Temp_C__c=");sb.append(milking2LastCupsOffTemp);sb.append(", Milking_2_Last_Reading_Temp_C__c=");sb.append(milking2LastReadingTemp);sb.append(", Milking_2_Milk_in_Vat__c=");sb.append(milking2MilkInVat);sb.append(", Milking_2_Milk_in_Vat_Temp_C__c=");sb.append(milking2MilkInVatTemp);sb.append(", Milking_2_Start_Date_Time__c=");sb.append(milking2StartDateTime);sb.append(", Milking_Time__c=");sb.append(milkingTime);sb.append(", LastModifiedBy=");sb.append(lastModifiedBy);sb.append(", Wash_Start_Temp__c=");sb.append(washStartTemp);sb.append(", Wash_End_Temp__c=");sb.append(washEndTemp);sb.append(", Recycle_Wash_Time__c=");sb.append(recycleWashTime);sb.append(", Entry_ID__c=");sb.append(entryId);sb.append(", Status__c=");sb.append(status);sb.append(", Reason_for_Failure__c=");sb.append(reasonForFailure);sb.append(", Milk_Into_Vat_Temp__c=");sb.append(milkIntoVatTemp);sb.append(", Hrs_After_Milking_Temp_2__c=");sb.append(hrsAfterMilkingTemp2);sb.append(", Hrs_After_Milking_Temp_3__c=");sb.append(hrsAfterMilkingTemp3);sb.append(", Last_Cups_Off_Temp__c=");sb.append(lastCupsOffTemp);sb.append(", LastModifiedDate=");sb.append(lastModifiedDate);sb.append(", Record_Type_Developer_Name__c=");sb.append(recordTypeDeveloperName);sb.append(", FDR_Category__c=");sb.append(fdrCategory);sb.append(", FDR_Unit__c=");sb.append(fdrUnit);sb.append(", FDR_Predominant_Breed__c=");sb.append(fdrPredominantBreed);sb.append(", FDR_Predominant_Breed_Other__c=");sb.append(fdrPredominantBreedOther);sb.append(", June__c=");sb.append(june);sb.append(", July__c=");sb.append(july);sb.append(", August__c=");sb.append(august);sb.append(", September__c=");sb.append(september);sb.append(", October__c=");sb.append(october);sb.append(", November__c=");sb.append(november);sb.append(", December__c=");sb.append(december);sb.append(", January__c=");sb.append(january);sb.append(", February__c=");sb.append(february);sb.append(", March__c=");sb.append(march);sb.append(", April__c=");sb.append(april);sb.append(", May__c=");sb.append(may);sb.append(", Recording_Page__r=");sb.append(recordingPageRef);sb.append(", RecordType=");sb.append(recordType);sb.append(", Is_Deleted__c=");sb.append(isDeleted);sb.append(", FDRID__c=");sb.append(fdrId);sb.append(')');return sb.toString();
    }

    /**
     * Folds the same fields that equals compares, in constructor order, using result = result * 31
     * + field hash, with 0 for a null field; int overflow wraps silently. For example, a null
     * recordId gives 0, and a comment of "a" then gives 0 * 31 + 97 = 97.
     */
    @Override
    public int hashCode() {String recordId=this.recordId;int result = (recordId==null?0:recordId.hashCode());
        String comment=this.comment;result=(result*31)+(comment==null?0:comment.hashCode());
        String dataSourceVersion=this.dataSourceVersion;result=(result*31)+(dataSourceVersion==null?0:dataSourceVersion.hashCode());
        String farm=this.farm;result=(result*31)+(farm==null?0:farm.hashCode());
        // The only field hashed without a null guard; a null lastUpdatedDateTime throws
        // NullPointerException here.
        String lastUpdatedDateTime=this.lastUpdatedDateTime;result=(result*31)+lastUpdatedDateTime.hashCode();
        String name=this.name;result=(result*31)+(name==null?0:name.hashCode());
        String recordingPage=this.recordingPage;result=(result*31)+(recordingPage==null?0:recordingPage.hashCode());
        String vatNumber=this.vatNumber;result=(result*31)+(vatNumber==null?0:vatNumber.hashCode());
        String seq=this.seq;result=(result*31)+(seq==null?0:seq.hashCode());
        String milking1EndDateTime=this.milking1EndDateTime;result=(result*31)+(milking1EndDateTime==null?0:milking1EndDateTime.hashCode());
        String milking1LastCupsOffTemp=this.milking1LastCupsOffTemp;result=(result*31)+(milking1LastCupsOffTemp==null?0:milking1LastCupsOffTemp.hashCode());
        String milking1LastReadingTemp=this.milking1LastReadingTemp;result=(result*31)+(milking1LastReadingTemp==null?0:milking1LastReadingTemp.hashCode());
        String milking1MilkInVat=this.milking1MilkInVat;result=(result*31)+(milking1MilkInVat==null?0:milking1MilkInVat.hashCode());
        String milking1MilkInVatTemp=this.milking1MilkInVatTemp;result=(result*31)+(milking1MilkInVatTemp==null?0:milking1MilkInVatTemp.hashCode());
        String milking1StartDateTime=this.milking1StartDateTime;result=(result*31)+(milking1StartDateTime==null?0:milking1StartDateTime.hashCode());
        String milking2EndDateTime=this.milking2EndDateTime;result=(result*31)+(milking2EndDateTime==null?0:milking2EndDateTime.hashCode());
        String milking2LastCupsOffTemp=this.milking2LastCupsOffTemp;result=(result*31)+(milking2LastCupsOffTemp==null?0:milking2LastCupsOffTemp.hashCode());
        String milking2LastReadingTemp=this.milking2LastReadingTemp;result=(result*31)+(milking2LastReadingTemp==null?0:milking2LastReadingTemp.hashCode());
        String milking2MilkInVat=this.milking2MilkInVat;result=(result*31)+(milking2MilkInVat==null?0:milking2MilkInVat.hashCode());
        String milking2MilkInVatTemp=this.milking2MilkInVatTemp;result=(result*31)+(milking2MilkInVatTemp==null?0:milking2MilkInVatTemp.hashCode());
        String milking2StartDateTime=this.milking2StartDateTime;result=(result*31)+(milking2StartDateTime==null?0:milking2StartDateTime.hashCode());
        String milkingTime=this.milkingTime;result=(result*31)+(milkingTime==null?0:milkingTime.hashCode());
        // JSONObject does not override hashCode, so each nested-object field contributes its
        // identity hash. Two entries holding separate but identical-looking objects therefore
        // usually hash differently.
        JSONObject lastModifiedBy=this.lastModifiedBy;result=(result*31)+(lastModifiedBy==null?0:lastModifiedBy.hashCode());
        String washStartTemp=this.washStartTemp;result=(result*31)+(washStartTemp==null?0:washStartTemp.hashCode());
        String washEndTemp=this.washEndTemp;result=(result*31)+(washEndTemp==null?0:washEndTemp.hashCode());
        String recycleWashTime=this.recycleWashTime;result=(result*31)+(recycleWashTime==null?0:recycleWashTime.hashCode());
        String entryId=this.entryId;result=(result*31)+(entryId==null?0:entryId.hashCode());
        String status=this.status;result=(result*31)+(status==null?0:status.hashCode());
        String reasonForFailure=this.reasonForFailure;result=(result*31)+(reasonForFailure==null?0:reasonForFailure.hashCode());
        String milkIntoVatTemp=this.milkIntoVatTemp;result=(result*31)+(milkIntoVatTemp==null?0:milkIntoVatTemp.hashCode());
        String hrsAfterMilkingTemp2=this.hrsAfterMilkingTemp2;result=(result*31)+(hrsAfterMilkingTemp2==null?0:hrsAfterMilkingTemp2.hashCode());
        String hrsAfterMilkingTemp3=this.hrsAfterMilkingTemp3;result=(result*31)+(hrsAfterMilkingTemp3==null?0:hrsAfterMilkingTemp3.hashCode());
        String lastCupsOffTemp=this.lastCupsOffTemp;result=(result*31)+(lastCupsOffTemp==null?0:lastCupsOffTemp.hashCode());
        String lastModifiedDate=this.lastModifiedDate;result=(result*31)+(lastModifiedDate==null?0:lastModifiedDate.hashCode());
        String recordTypeDeveloperName=this.recordTypeDeveloperName;result=(result*31)+(recordTypeDeveloperName==null?0:recordTypeDeveloperName.hashCode());
        String fdrCategory=this.fdrCategory;result=(result*31)+(fdrCategory==null?0:fdrCategory.hashCode());
        String fdrUnit=this.fdrUnit;result=(result*31)+(fdrUnit==null?0:fdrUnit.hashCode());
        String fdrPredominantBreed=this.fdrPredominantBreed;result=(result*31)+(fdrPredominantBreed==null?0:fdrPredominantBreed.hashCode());
        String fdrPredominantBreedOther=this.fdrPredominantBreedOther;result=(result*31)+(fdrPredominantBreedOther==null?0:fdrPredominantBreedOther.hashCode());
        String june=this.june;result=(result*31)+(june==null?0:june.hashCode());
        String july=this.july;result=(result*31)+(july==null?0:july.hashCode());
        String august=this.august;result=(result*31)+(august==null?0:august.hashCode());
        String september=this.september;result=(result*31)+(september==null?0:september.hashCode());
        String october=this.october;result=(result*31)+(october==null?0:october.hashCode());
        String november=this.november;result=(result*31)+(november==null?0:november.hashCode());
        String december=this.december;result=(result*31)+(december==null?0:december.hashCode());
        String january=this.january;result=(result*31)+(january==null?0:january.hashCode());
        String february=this.february;result=(result*31)+(february==null?0:february.hashCode());
        String march=this.march;result=(result*31)+(march==null?0:march.hashCode());
        String april=this.april;result=(result*31)+(april==null?0:april.hashCode());
        String may=this.may;result=(result*31)+(may==null?0:may.hashCode());
        JSONObject recordingPageRef=this.recordingPageRef;result=(result*31)+(recordingPageRef==null?0:recordingPageRef.hashCode());
        JSONObject recordType=this.recordType;result=(result*31)+(recordType==null?0:recordType.hashCode());
        String isDeleted=this.isDeleted;result=(result*31)+(isDeleted==null?0:isDeleted.hashCode());
        // The fold ends with fdrId, and objectApiName is never included.
        String fdrId=this.fdrId;result=(result*31)+(fdrId==null?0:fdrId.hashCode());return result;
    }

    /**
     * Returns true for the same reference and false for anything that is not a RecordingPageEntry.
     * It then stops at the first field pair for which x_2.g returns false. The fields checked
     * match those hashed in hashCode, so a new field must be added to both.
     */
    @Override public boolean equals(Object other) {
        if(this==other) return true;
        if(!(other instanceof RecordingPageEntry)) return false;
        RecordingPageEntry that = (RecordingPageEntry)other;
        if(!x_2.g(this.recordId,that.recordId)) return false;
        if(!x_2.g(this.comment,that.comment)) return false;
        if(!x_2.g(this.dataSourceVersion,that.dataSourceVersion)) return false;
        if(!x_2.g(this.farm,that.farm)) return false;
        if(!x_2.g(this.lastUpdatedDateTime,that.lastUpdatedDateTime)) return false;
        if(!x_2.g(this.name,that.name)) return false;
        if(!x_2.g(this.recordingPage,that.recordingPage)) return false;
        if(!x_2.g(this.vatNumber,that.vatNumber)) return false;
        if(!x_2.g(this.seq,that.seq)) return false;
        if(!x_2.g(this.milking1EndDateTime,that.milking1EndDateTime)) return false;
        if(!x_2.g(this.milking1LastCupsOffTemp,that.milking1LastCupsOffTemp)) return false;
        if(!x_2.g(this.milking1LastReadingTemp,that.milking1LastReadingTemp)) return false;
        if(!x_2.g(this.milking1MilkInVat,that.milking1MilkInVat)) return false;
        if(!x_2.g(this.milking1MilkInVatTemp,that.milking1MilkInVatTemp)) return false;
        if(!x_2.g(this.milking1StartDateTime,that.milking1StartDateTime)) return false;
        if(!x_2.g(this.milking2EndDateTime,that.milking2EndDateTime)) return false;
        if(!x_2.g(this.milking2LastCupsOffTemp,that.milking2LastCupsOffTemp)) return false;
        if(!x_2.g(this.milking2LastReadingTemp,that.milking2LastReadingTemp)) return false;
        if(!x_2.g(this.milking2MilkInVat,that.milking2MilkInVat)) return false;
        if(!x_2.g(this.milking2MilkInVatTemp,that.milking2MilkInVatTemp)) return false;
        if(!x_2.g(this.milking2StartDateTime,that.milking2StartDateTime)) return false;
        if(!x_2.g(this.milkingTime,that.milkingTime)) return false;
        if(!x_2.g(this.lastModifiedBy,that.lastModifiedBy)) return false;
        if(!x_2.g(this.washStartTemp,that.washStartTemp)) return false;
        if(!x_2.g(this.washEndTemp,that.washEndTemp)) return false;
        if(!x_2.g(this.recycleWashTime,that.recycleWashTime)) return false;
        if(!x_2.g(this.entryId,that.entryId)) return false;
        if(!x_2.g(this.status,that.status)) return false;
        if(!x_2.g(this.reasonForFailure,that.reasonForFailure)) return false;
        if(!x_2.g(this.milkIntoVatTemp,that.milkIntoVatTemp)) return false;
        if(!x_2.g(this.hrsAfterMilkingTemp2,that.hrsAfterMilkingTemp2)) return false;
        if(!x_2.g(this.hrsAfterMilkingTemp3,that.hrsAfterMilkingTemp3)) return false;
        if(!x_2.g(this.lastCupsOffTemp,that.lastCupsOffTemp)) return false;
        if(!x_2.g(this.lastModifiedDate,that.lastModifiedDate)) return false;
        if(!x_2.g(this.recordTypeDeveloperName,that.recordTypeDeveloperName)) return false;
        if(!x_2.g(this.fdrCategory,that.fdrCategory)) return false;
        if(!x_2.g(this.fdrUnit,that.fdrUnit)) return false;
        if(!x_2.g(this.fdrPredominantBreed,that.fdrPredominantBreed)) return false;
        if(!x_2.g(this.fdrPredominantBreedOther,that.fdrPredominantBreedOther)) return false;
        if(!x_2.g(this.june,that.june)) return false;
        if(!x_2.g(this.july,that.july)) return false;
        if(!x_2.g(this.august,that.august)) return false;
        if(!x_2.g(this.september,that.september)) return false;
        if(!x_2.g(this.october,that.october)) return false;
        if(!x_2.g(this.november,that.november)) return false;
        if(!x_2.g(this.december,that.december)) return false;
        if(!x_2.g(this.january,that.january)) return false;
        if(!x_2.g(this.february,that.february)) return false;
        if(!x_2.g(this.march,that.march)) return false;
        if(!x_2.g(this.april,that.april)) return false;
        if(!x_2.g(this.may,that.may)) return false;
        if(!x_2.g(this.recordingPageRef,that.recordingPageRef)) return false;
        if(!x_2.g(this.recordType,that.recordType)) return false;
        if(!x_2.g(this.isDeleted,that.isDeleted)) return false;
        if(!x_2.g(this.fdrId,that.fdrId)) return false;
        // Reached only when every field pair passed x_2.g.
        return true;
    }

    // Each set bit of mask / mask2 replaces the matching field with its default value.
    public RecordingPageEntry(String comment, String farm, String lastUpdatedDateTime, String name, String recordingPage, String vatNumber, String milking1EndDateTime, String milking1LastCupsOffTemp, String milking1LastReadingTemp, String milking1MilkInVat, String milking1MilkInVatTemp, String milking1StartDateTime, String milking2EndDateTime, String milking2LastCupsOffTemp, String milking2LastReadingTemp, String milking2MilkInVat, String milking2MilkInVatTemp, String milking2StartDateTime, String milkingTime, JSONObject lastModifiedBy, String washStartTemp, String washEndTemp, String recycleWashTime, String entryId, String status, String reasonForFailure, String milkIntoVatTemp, String hrsAfterMilkingTemp2, String hrsAfterMilkingTemp3, String lastCupsOffTemp, String lastModifiedDate, String recordTypeDeveloperName, String fdrCategory, JSONObject recordingPageRef, JSONObject recordType, String fdrId, int mask, int mask2) {
        // Mask bit 1 << (k - 1) matches the k-th argument of the full constructor up to
        // hrsAfterMilkingTemp3, which uses bit 0x80000000, the int sign bit. mask2 continues from
        // lastCupsOffTemp at bit 0x1 through fdrId at 0x400000. Bits 0x8, 0x400000, 0x4000000 and
        // 0x8000000 of mask are never read, so farm, lastModifiedBy, entryId and status always
        // pass through unchanged.
        this((mask & 1) != 0 ? "" : null, (mask & 2) != 0 ? null : comment, (mask & 4) != 0 ? "Android:v3.0.6(12)" : null, farm,
                (mask & 0x10) != 0 ? "" : lastUpdatedDateTime, (mask & 0x20) != 0 ? "" : name, (mask & 0x40) != 0 ? "" : recordingPage,
                (mask & 0x80) != 0 ? null : vatNumber, (mask & 0x100) != 0 ? "" : null, (mask & 0x200) != 0 ? "" : milking1EndDateTime,
                (mask & 0x400) != 0 ? "" : milking1LastCupsOffTemp, (mask & 0x800) != 0 ? "" : milking1LastReadingTemp,
                (mask & 0x1000) != 0 ? "" : milking1MilkInVat, (mask & 0x2000) != 0 ? "" : milking1MilkInVatTemp,
                (mask & 0x4000) != 0 ? "" : milking1StartDateTime, (mask & 0x8000) != 0 ? "" : milking2EndDateTime,
                (mask & 0x10000) != 0 ? "" : milking2LastCupsOffTemp, (mask & 0x20000) != 0 ? "" : milking2LastReadingTemp,
                (mask & 0x40000) != 0 ? "" : milking2MilkInVat, (mask & 0x80000) != 0 ? "" : milking2MilkInVatTemp,
                (mask & 0x100000) != 0 ? "" : milking2StartDateTime, (mask & 0x200000) != 0 ? "" : milkingTime, lastModifiedBy,
                (mask & 0x800000) != 0 ? null : washStartTemp, (mask & 0x1000000) != 0 ? null : washEndTemp,
                (mask & 0x2000000) != 0 ? null : recycleWashTime, entryId, status,
                (mask & 0x10000000) != 0 ? "" : reasonForFailure, (mask & 0x20000000) != 0 ? "" : milkIntoVatTemp,
                (mask & 0x40000000) != 0 ? "" : hrsAfterMilkingTemp2, (mask & 0x80000000) != 0 ? "" : hrsAfterMilkingTemp3,
                (mask2 & 1) != 0 ? "" : lastCupsOffTemp, (mask2 & 2) != 0 ? "" : lastModifiedDate,
                (mask2 & 4) != 0 ? "" : recordTypeDeveloperName, (mask2 & 8) != 0 ? "" : fdrCategory,
                (mask2 & 0x10) != 0 ? "" : null, (mask2 & 0x20) != 0 ? "" : null, (mask2 & 0x40) != 0 ? "" : null,
                (mask2 & 0x80) != 0 ? "" : null, (mask2 & 0x100) != 0 ? "" : null, (mask2 & 0x200) != 0 ? "" : null,
                (mask2 & 0x400) != 0 ? "" : null, (mask2 & 0x800) != 0 ? "" : null, (mask2 & 0x1000) != 0 ? "" : null,
                (mask2 & 0x2000) != 0 ? "" : null, (mask2 & 0x4000) != 0 ? "" : null, (mask2 & 0x8000) != 0 ? "" : null,
                (mask2 & 0x10000) != 0 ? "" : null, (mask2 & 0x20000) != 0 ? "" : null, (mask2 & 0x40000) != 0 ? "" : null,
                (mask2 & 0x80000) != 0 ? null : recordingPageRef, (mask2 & 0x100000) != 0 ? null : recordType,
                (mask2 & 0x200000) != 0 ? "false" : null, (mask2 & 0x400000) != 0 ? "" : fdrId);
    }

    /**
     * Returns null when the entry is null, when the chosen month field is null, or when its text
     * is not a plain integer; otherwise it returns the parsed value. For example, a january of
     * "42" gives 42, while "4.5" or " 42" give null.
     */
    public static Integer getMonthValue(MonthCategory monthCategory, RecordingPageEntry recordingPageEntry) {
        String value;
        // A null month is rejected before the entry is examined, even when the entry itself is
        // null.
        Intrinsics.checkNotNullParameter(monthCategory, "month");
        if (recordingPageEntry != null) {
            // Ordinals 0 to 10 read january through november. Any other ordinal, including 11,
            // falls through to the default case and reads december.
            switch (monthCategory.ordinal()) {
                case 0:
                    value = recordingPageEntry.january;
                    // Each case turns a null field into "", so the parse below always receives a
                    // real string, and "" parses to null.
                    if (value == null) {
                        value = "";
                        break;
                    }
                    break;
                case 1:
                    value = recordingPageEntry.february;
                    if (value == null) {
                        value = "";
                        break;
                    }
                    break;
                case 2:
                    value = recordingPageEntry.march;
                    if (value == null) {
                        value = "";
                        break;
                    }
                    break;
                case 3:
                    value = recordingPageEntry.april;
                    if (value == null) {
                        value = "";
                        break;
                    }
                    break;
                case 4:
                    value = recordingPageEntry.may;
                    if (value == null) {
                        value = "";
                        break;
                    }
                    break;
                case 5:
                    value = recordingPageEntry.june;
                    if (value == null) {
                        value = "";
                        break;
                    }
                    break;
                case 6:
                    value = recordingPageEntry.july;
                    if (value == null) {
                        value = "";
                        break;
                    }
                    break;
                case 7:
                    value = recordingPageEntry.august;
                    if (value == null) {
                        value = "";
                        break;
                    }
                    break;
                case 8:
                    value = recordingPageEntry.september;
                    if (value == null) {
                        value = "";
                        break;
                    }
                    break;
                case 9:
                    value = recordingPageEntry.october;
                    if (value == null) {
                        value = "";
                        break;
                    }
                    break;
                case 10:
                    value = recordingPageEntry.november;
                    if (value == null) {
                        value = "";
                        break;
                    }
                    break;
                default:
                    value = recordingPageEntry.december;
                    if (value == null) {
                        value = "";
                        break;
                    }
                    break;
            }
            // String.valueOf returns the String unchanged. toIntOrNull accepts an optional leading
            // sign followed by decimal digits, and returns null for anything else or for a value
            // beyond the int range, such as "3000000000".
            return StringsKt.toIntOrNull(String.valueOf(value));
        }
        // A null entry gives the same null result as a blank or non-numeric month, so callers
        // cannot tell the two apart.
        return null;
    }
}
