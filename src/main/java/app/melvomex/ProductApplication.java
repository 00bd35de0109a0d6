/*
 * Models one Product_Application__c record: it keeps the record's fields as strings plus three
 * nested JSONObjects, and toJson writes them back under their API field names through
 * TreatmentFormatter. equals, hashCode and toString all walk the same nineteen fields in the same
 * order, so a field added to one should be added to the others. rate, rateValue and selectedState
 * are local state outside that set: they start from fixed values in the constructor and never
 * reach equality or the hash.
 */
package app.melvomex;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.json.JSONException;
import org.json.JSONObject;

import app.dornera.ui.SalesforceObjectType;

import app.parsing.ApiRecord;

import app.util2.TreatmentFormatter;

import vl.x_2;

public final class ProductApplication implements ApiRecord {
    /**
     * DEFAULT_SCHEMA and DEFAULT_ARGS below alias this one instance rather than building their
     * own, so all three names compare equal by reference.
     */
    public static final SalesforceObjectType Companion = new SalesforceObjectType(14, 0);
    public static final SalesforceObjectType DEFAULT_SCHEMA = Companion;
    public static final SalesforceObjectType DEFAULT_ARGS = Companion;
    /**
     * amount, unit and amountApplied can be reassigned after construction, and all three feed
     * equals and hashCode, so changing one while the object sits in a hash-based set or map leaves
     * it filed under its old hash.
     */
    public String amount;
    public String unit;
    public String amountApplied;
    public final String recordingMethod;
    public final String rateApplied;
    /**
     * rate and rateValue are not constructor arguments: every instance starts with rate 0.0 and
     * rateValue -1.0, and neither takes part in toJson, equals, hashCode or toString.
     */
    public Double rate;
    public double rateValue;
    public final String parentGuid;
    public final String agriculturalApplication;
    public final String agriculturalProduct;
    public final String feedingDuration;
    public final String externalGuid;
    public final String active;
    public final String recordTypeName;
    public final String recordTypeId;

    public final String name;
    public final String dataSourceVersion;
    /**
     * Selection flag held in Compose snapshot state; the value passed in at construction is false,
     * and it is left out of equality, hashing and JSON, so two records that differ only in
     * selection still compare equal.
     */
    public final ParcelableSnapshotMutableState<Boolean> selectedState;
    public final JSONObject recordType;
    public final JSONObject agriculturalApplicationR;
    public final JSONObject agriculturalProductR;

    @Override
    public String getObjectName() {
        return objectName;
    }

    /**
     * Declared after getObjectName but, as an instance field with an initializer, it is set before
     * the constructor body runs, so getObjectName never returns null.
     */
    public final String objectName = "Product_Application__c";
    public final String id;

    /**
     * Arguments are stored as given, with no null checks; parameter order differs from field
     * order, and ParentId lands in parentGuid, which toJson writes as Parent_GUID_AcApp__c. The
     * three JSONObjects are kept by reference, so later changes the caller makes to them show up
     * in toJson, equals and toString.
     */
    public ProductApplication(String id, String Data_Source_Version__c, String Name, String External_GUID__c,
                              String Active__c, String RecordType_Name, String RecordTypeId,
                              String Agricultural_Application__c, String Agricultural_Product__c,
                              String Amount__c,  String Feeding_Duration__c ,
                              String Unit__c , String ParentId, String
                              Rate_Applied__c , String Recording_Method__c,
                              String Amount_Applied__c , JSONObject Agricultural_Application__r,
                              JSONObject recordType, JSONObject agricultural_Product__r) {
        this.id = id;

        this.dataSourceVersion = Data_Source_Version__c ;
        this.name = Name;
        this.externalGuid = External_GUID__c;
        this.active = Active__c;
        this.recordTypeName = RecordType_Name;
        this.recordTypeId = RecordTypeId;

        this.agriculturalApplication = Agricultural_Application__c;
        this.agriculturalProduct = Agricultural_Product__c;

        this.amount=  Amount__c;
        this.feedingDuration = Feeding_Duration__c ;
        this.unit=  Unit__c;
        this.parentGuid = ParentId;
        this.rateApplied = Rate_Applied__c;
        this.rate = 0.0;
        this.rateValue = -1.0;
        this.recordingMethod = Recording_Method__c;
        this.amountApplied = Amount_Applied__c;


        this.selectedState = com.bumptech.glide.e_2.X(Boolean.valueOf(false));

        this.agriculturalApplicationR = Agricultural_Application__r;
        this.recordType = recordType;
        this.agriculturalProductR = agricultural_Product__r;
    }

    @Override
    public JSONObject toJson(JSONObject json) throws JSONException {
        // The id goes out under the Id field name. putOpt adds nothing when the value from
        // idValue is null.
        json.putOpt("Id", TreatmentFormatter.idValue(id));
        // putOpt skips the key when jsonValue returns null, so a key already present in the
        // caller's json is left untouched in that case.
        json.putOpt("Data_Source_Version__c", TreatmentFormatter.jsonValue(this.dataSourceVersion));
        json.putOpt("Name", TreatmentFormatter.jsonValue(this.name));
        json.putOpt("External_GUID__c", TreatmentFormatter.jsonValue(this.externalGuid));
        json.putOpt("Active__c", TreatmentFormatter.jsonValue(this.active));
        json.putOpt("RecordType_Name", TreatmentFormatter.jsonValue(this.recordTypeName));
        json.putOpt("RecordTypeId", TreatmentFormatter.jsonValue(this.recordTypeId));
        json.putOpt("Agricultural_Application__c", TreatmentFormatter.jsonValue(this.agriculturalApplication));
        json.putOpt("Agricultural_Product__c", TreatmentFormatter.jsonValue(this.agriculturalProduct));
        json.putOpt("Amount__c", TreatmentFormatter.jsonValue(amount));
        json.putOpt("Feeding_Duration__c", TreatmentFormatter.jsonValue(this.feedingDuration));
        // From here put is used instead: with a null value, org.json's put removes any existing
        // mapping for the key, so for these fields a null from jsonValue clears an entry the
        // caller's json already had rather than leaving it.
        json.put("Unit__c", TreatmentFormatter.jsonValue(unit));
        json.put("Parent_GUID_AcApp__c", TreatmentFormatter.jsonValue(this.parentGuid));
        json.put("Rate_Applied__c", TreatmentFormatter.jsonValue(this.rateApplied));
        json.put("Recording_Method__c", TreatmentFormatter.jsonValue(this.recordingMethod));
        json.put("Amount_Applied__c", TreatmentFormatter.jsonValue(this.amountApplied));
        // RecordType goes in only when non-null, while the two relation objects below use put and
        // so drop any existing key when null; all three are the stored references.
        json.putOpt("RecordType", recordType);
        json.put("Agricultural_Application__r", agriculturalApplicationR);
        json.put("Agricultural_Product__r", agriculturalProductR);
        // The json passed in is filled and returned, so the caller can pass a fresh object or one
        // already holding other keys.
        return json;
    }

    public final String getAmountApplied() {
        return amountApplied;
    }

    public final String getAmount() {
        return amount;
    }

    public final String getRateApplied() {
        return rateApplied;
    }

    /**
     * Returns false for null or any other type through the instanceof check, then compares the
     * nineteen record fields pairwise and stops at the first mismatch; rate, rateValue,
     * selectedState and objectName are not compared.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProductApplication)) return false;
        ProductApplication other = (ProductApplication) obj;
        if (!x_2.g(this.id, other.id)) return false;
        if (!x_2.g(this.dataSourceVersion, other.dataSourceVersion)) return false;
        if (!x_2.g(this.name, other.name)) return false;
        if (!x_2.g(this.externalGuid, other.externalGuid)) return false;
        if (!x_2.g(this.active, other.active)) return false;
        if (!x_2.g(this.recordTypeName, other.recordTypeName)) return false;
        if (!x_2.g(this.recordTypeId, other.recordTypeId)) return false;
        if (!x_2.g(this.agriculturalApplication, other.agriculturalApplication)) return false;
        if (!x_2.g(this.agriculturalProduct, other.agriculturalProduct)) return false;
        if (!x_2.g(this.amount, other.amount)) return false;
        if (!x_2.g(this.feedingDuration, other.feedingDuration)) return false;
        if (!x_2.g(this.unit, other.unit)) return false;
        if (!x_2.g(this.parentGuid, other.parentGuid)) return false;
        if (!x_2.g(this.rateApplied, other.rateApplied)) return false;
        if (!x_2.g(this.recordingMethod, other.recordingMethod)) return false;
        if (!x_2.g(this.amountApplied, other.amountApplied)) return false;
        if (!x_2.g(this.agriculturalApplicationR, other.agriculturalApplicationR))
            return false;
        if (!x_2.g(this.recordType, other.recordType)) return false;
        if (!x_2.g(this.agriculturalProductR, other.agriculturalProductR)) return false;
        return true;
    }

    /**
     * A 31-multiplier fold over the same nineteen fields equals checks, with null counting as 0
     * and no multiply after the last field. With every field null the result is 0; a non-null id
     * hash ends up multiplied by 31 eighteen times, so int overflow and wrap-around are normal
     * here.
     */
    public int hashCode() {
        String str = this.id;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.dataSourceVersion;
        result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.name;
        result = (result + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.externalGuid;
        result = (result + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.active;
        result = (result + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.recordTypeName;
        result = (result + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.recordTypeId;
        result = (result + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.agriculturalApplication;
        result = (result + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.agriculturalProduct;
        result = (result + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.amount;
        result = (result + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.feedingDuration;
        result = (result + (str11 != null ? str11.hashCode() : 0)) * 31;
        String str12 = this.unit;
        result = (result + (str12 != null ? str12.hashCode() : 0)) * 31;
        String str13 = this.parentGuid;
        result = (result + (str13 != null ? str13.hashCode() : 0)) * 31;
        String str14 = this.rateApplied;
        result = (result + (str14 != null ? str14.hashCode() : 0)) * 31;
        String str15 = this.recordingMethod;
        result = (result + (str15 != null ? str15.hashCode() : 0)) * 31;
        String str16 = this.amountApplied;
        result = (result + (str16 != null ? str16.hashCode() : 0)) * 31;
        JSONObject jSONObject = this.agriculturalApplicationR;
        result = (result + (jSONObject != null ? jSONObject.hashCode() : 0)) * 31;
        JSONObject jSONObject2 = this.recordType;
        result = (result + (jSONObject2 != null ? jSONObject2.hashCode() : 0)) * 31;
        JSONObject jSONObject3 = this.agriculturalProductR;
        return result + (jSONObject3 != null ? jSONObject3.hashCode() : 0);
    }

    /**
     * Labels use the API field names written by toJson; the JSONObjects print through their own
     * toString, and rate, rateValue and selectedState are omitted.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder("ProductApplication(Id="); sb.append(this.id);
        sb.append(", Data_Source_Version__c="); sb.append(this.dataSourceVersion);
        sb.append(", Name="); sb.append(this.name); sb.append(", External_GUID__c=");
        sb.append(this.externalGuid); sb.append(", Active__c=");
        sb.append(this.active); sb.append(", RecordType_Name=");
        sb.append(this.recordTypeName); sb.append(", RecordTypeId=");
        sb.append(this.recordTypeId);
        sb.append(", Agricultural_Application__c="); sb.append(this.agriculturalApplication);
        sb.append(", Agricultural_Product__c="); sb.append(this.agriculturalProduct);
        sb.append(", Amount__c="); sb.append(this.amount); sb.append(", Feeding_Duration__c=");
        sb.append(this.feedingDuration); sb.append(", Unit__c="); sb.append(this.unit);
        sb.append(", Parent_GUID_AcApp__c="); sb.append(this.parentGuid);
        sb.append(", Rate_Applied__c="); sb.append(this.rateApplied);
        sb.append(", Recording_Method__c="); sb.append(this.recordingMethod);
        sb.append(", Amount_Applied__c="); sb.append(this.amountApplied);
        sb.append(", Agricultural_Application__r="); sb.append(this.agriculturalApplicationR);
        sb.append(", RecordType="); sb.append(this.recordType);
        sb.append(", Agricultural_Product__r="); sb.append(this.agriculturalProductR);
        sb.append(")");
        return sb.toString();
    }

    public final String getRecordingMethod() {
        return recordingMethod;
    }

    public final String getUnit() {
        return unit;
    }

    /**
     * Returned as the raw ParcelableSnapshotMutableState type, so callers reading its value get
     * Object rather than Boolean without a cast.
     */
    public final ParcelableSnapshotMutableState getSelectedState() {
        return selectedState;
    }

}
