/*
 * Holds one agricultural product record as strings plus two JSON objects, and writes it into a
 * JSON body keyed by the record's API field names. A caller builds it in one of two ways: with
 * every value given, or through the bitmask constructor, which swaps in defaults and then
 * delegates to the full one. It then calls toJson with a JSONObject of its own, and getObjectName
 * gives the object type that body belongs to. copy makes a second instance that differs only in
 * its blank name. equals, hashCode and toString all walk the same thirty fields, so a new field
 * has to be added to each of them and to the full constructor.
 */
package app.melvomex;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import app.dornera.ui.SalesforceObjectType;
import app.parsing.ApiRecord;
import app.util2.TreatmentFormatter;

public final class AgriculturalProduct implements ApiRecord {
    /**
     * Built from SalesforceObjectType with the arguments 12 and 0, once per class load, and shared
     * by every caller that reads it.
     */
    public static final SalesforceObjectType DEFAULT_ARGS = new SalesforceObjectType(12, 0);
    /**
     * Points at the same instance as DEFAULT_ARGS rather than a second object, so an identity
     * check against either name matches.
     */
    public static final SalesforceObjectType DEFAULT_SCHEMA = DEFAULT_ARGS;
    /**
     * Not final, unlike most fields, so it can be set after construction. equals and hashCode read
     * it, so changing it while the object sits in a hash-based collection leaves it under the
     * wrong bucket.
     */
    public String recordId;
    public final String dataSourceVersion;
    public final String name;
    public final String farm;
    /**
     * Also reassignable. It feeds equals, hashCode and the Active__c key, so a change shows up in
     * all three.
     */
    public String active;
    public final String category;
    public final String effluentType;
    public final String type;
    public final String unit;
    public final String farmGrownFeed;
    public final String feedType;
    public final String manufacturer;
    public final String megajoules;
    public final String recordTypeId;
    public final String subType;
    public final String origin;
    public final String rateUnit;
    public final String nitrogen;
    public final String phosphorus;
    public final String potassium;
    public final String sulphur;
    public final String calcium;
    public final String magnesium;
    public final String dryMatterPercentage;
    public final String recordTypeName;
    /**
     * Stored as the caller's own object by both constructors and by copy, so later edits to that
     * object show up here.
     */
    public final JSONObject recordType;
    public final String lastUpdatedDateTime;
    public final String externalGuid;
    public final String farmAspireId;
    /**
     * Goes out as Farm__r without the blank check that the strings get. farmAspireId is written
     * separately as Farm__r_aspire_id__c, so both can appear in one body.
     */
    public final JSONObject farmRecord;

    /**
     * Stores every argument as given, with no null or format checks, so any of the thirty fields
     * may be null. The argument order departs from field order at the end: recordTypeName,
     * lastUpdatedDateTime, externalGuid and farmAspireId come before the two JSONObjects.
     */
    public AgriculturalProduct(String recordId, String dataSourceVersion, String name, String farm, String active, String category, String effluentType, String type, String unit, String farmGrownFeed, String feedType, String manufacturer, String megajoules, String recordTypeId, String subType, String origin, String rateUnit, String nitrogen, String phosphorus, String potassium, String sulphur, String calcium, String magnesium, String dryMatterPercentage, String recordTypeName, String lastUpdatedDateTime, String externalGuid, String farmAspireId, JSONObject recordType, JSONObject farmRecord) {
        this.recordId = recordId;
        this.dataSourceVersion = dataSourceVersion;
        this.name = name;
        this.farm = farm;
        this.active = active;
        this.category = category;
        this.effluentType = effluentType;
        this.type = type;
        this.unit = unit;
        this.farmGrownFeed = farmGrownFeed;
        this.feedType = feedType;
        this.manufacturer = manufacturer;
        this.megajoules = megajoules;
        this.recordTypeId = recordTypeId;
        this.subType = subType;
        this.origin = origin;
        this.rateUnit = rateUnit;
        this.nitrogen = nitrogen;
        this.phosphorus = phosphorus;
        this.potassium = potassium;
        this.sulphur = sulphur;
        this.calcium = calcium;
        this.magnesium = magnesium;
        this.dryMatterPercentage = dryMatterPercentage;
        this.recordTypeName = recordTypeName;
        this.lastUpdatedDateTime = lastUpdatedDateTime;
        this.externalGuid = externalGuid;
        this.farmAspireId = farmAspireId;
        this.recordType = recordType;
        this.farmRecord = farmRecord;
    }

    // Each set bit of i replaces the matching field with its default value.
    public AgriculturalProduct(int i, String name, String farm, String category, String effluentType, String type, String unit, String manufacturer, String subType, String origin, String rateUnit, String nitrogen, String phosphorus, String potassium, String sulphur, String calcium, String magnesium, String externalGuid, String farmAspireId, JSONObject recordType, JSONObject farmRecord) throws JSONException {
        // Bits 0 to 24 follow the full constructor's arguments in order from recordId to
        // recordTypeName. Bit 25 (33554432) selects recordType, bit 26 lastUpdatedDateTime and bit
        // 27 externalGuid, while farmAspireId and farmRecord have no bit. A set bit gives "",
        // except that active gets "true", farmGrownFeed "false" and dataSourceVersion the version
        // literal. Ten fields have no parameter here and become null when their bit is clear.
        // Example: i = 2 + 16 + 33554432 gives recordId null, the version literal, active "true"
        // and recordType {"Name":"Agricultural_Product__c"}.
        this((i & 1) != 0 ? "" : null, (i & 2) != 0 ? "Android:v3.0.6(12)" : null, (i & 4) != 0 ? "" : name, (i & 8) != 0 ? "" : farm, (i & 16) != 0 ? "true" : null, (i & 32) != 0 ? "" : category, (i & 64) != 0 ? "" : effluentType, (i & 128) != 0 ? "" : type, (i & 256) != 0 ? "" : unit, (i & 512) != 0 ? "false" : null, (i & 1024) != 0 ? "" : null, (i & 2048) != 0 ? "" : manufacturer, (i & 4096) != 0 ? "" : null, (i & 8192) != 0 ? "" : null, (i & 16384) != 0 ? "" : subType, (32768 & i) != 0 ? "" : origin, (65536 & i) != 0 ? "" : rateUnit, (131072 & i) != 0 ? "" : nitrogen, (262144 & i) != 0 ? "" : phosphorus, (524288 & i) != 0 ? "" : potassium, (1048576 & i) != 0 ? "" : sulphur, (2097152 & i) != 0 ? "" : calcium, (4194304 & i) != 0 ? "" : magnesium, (8388608 & i) != 0 ? "" : null, (16777216 & i) != 0 ? "" : null, (67108864 & i) != 0 ? "" : null, (134217728 & i) != 0 ? "" : externalGuid, farmAspireId, (33554432 & i) != 0 ? defaultRecordType() : recordType, farmRecord);
    }

    /**
     * Returns a new instance with name set to "" and every other field read from the argument. The
     * two JSONObject fields point at the same instances, so editing one through either product
     * shows in both. A null argument throws NullPointerException on the first field read.
     */
    public static final AgriculturalProduct copy(AgriculturalProduct agriculturalProduct) {
        return new AgriculturalProduct(agriculturalProduct.recordId, agriculturalProduct.dataSourceVersion, "", agriculturalProduct.farm, agriculturalProduct.active, agriculturalProduct.category, agriculturalProduct.effluentType, agriculturalProduct.type, agriculturalProduct.unit, agriculturalProduct.farmGrownFeed, agriculturalProduct.feedType, agriculturalProduct.manufacturer, agriculturalProduct.megajoules, agriculturalProduct.recordTypeId, agriculturalProduct.subType, agriculturalProduct.origin, agriculturalProduct.rateUnit, agriculturalProduct.nitrogen, agriculturalProduct.phosphorus, agriculturalProduct.potassium, agriculturalProduct.sulphur, agriculturalProduct.calcium, agriculturalProduct.magnesium, agriculturalProduct.dryMatterPercentage, agriculturalProduct.recordTypeName, agriculturalProduct.lastUpdatedDateTime, agriculturalProduct.externalGuid, agriculturalProduct.farmAspireId, agriculturalProduct.recordType, agriculturalProduct.farmRecord);
    }

    /**
     * These getters return the stored reference, which is null or "" depending on the constructor
     * and bitmask used.
     */
    public final String getCategory() {
        return this.category;
    }

    public final String getEffluentType() {
        return this.effluentType;
    }

    public final String getSubType() {
        return this.subType;
    }

    public final String getRateUnit() {
        return this.rateUnit;
    }

    public final String getPhosphorus() {
        return this.phosphorus;
    }

    public final String getPotassium() {
        return this.potassium;
    }

    public final String getSulphur() {
        return this.sulphur;
    }

    public final String getCalcium() {
        return this.calcium;
    }

    public final String getRecordTypeName() {
        return this.recordTypeName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNitrogen() {
        return this.nitrogen;
    }

    public final String getMagnesium() {
        return this.magnesium;
    }

    /**
     * Builds a new object on each call, so two products made with bit 25 set never share their
     * recordType. Its single Name key holds the same literal that getObjectName returns.
     */
    private static final JSONObject defaultRecordType() throws JSONException {
        return new JSONObject().put("Name", "Agricultural_Product__c");
    }

    public final String getUnit() {
        return this.unit;
    }

    @Override // app.parsing.ApiRecord
    public String getObjectName() {
        // A fixed literal, independent of recordType and recordTypeName, so it stays the same
        // whatever those fields hold.
        return "Agricultural_Product__c";
    }

    @Override // app.parsing.ApiRecord
    public JSONObject toJson(JSONObject json) throws JSONException {
        // putOpt writes a key only when its value is non-null. A null leaves any entry the caller
        // already put under that key in place, so a reused object can end up mixing old and new
        // values.
        String recordId = this.recordId;
        // The record id is written under the Id key.
        json.putOpt("Id", TreatmentFormatter.nullIfBlank(recordId));
        // Each string field goes through TreatmentFormatter.nullIfBlank first, and it reaches the
        // output only when that call returns non-null.
        json.putOpt("Name", TreatmentFormatter.nullIfBlank(this.name));
        json.putOpt("Farm__c", TreatmentFormatter.nullIfBlank(this.farm));
        json.putOpt("Farm__r_aspire_id__c", TreatmentFormatter.nullIfBlank(this.farmAspireId));
        json.putOpt("Active__c", TreatmentFormatter.nullIfBlank(this.active));
        json.putOpt("Category__c", TreatmentFormatter.nullIfBlank(this.category));
        json.putOpt("Effluent_Type__c", TreatmentFormatter.nullIfBlank(this.effluentType));
        json.putOpt("Type__c", TreatmentFormatter.nullIfBlank(this.type));
        json.putOpt("Unit__c", TreatmentFormatter.nullIfBlank(this.unit));
        json.putOpt("Farm_Grown_Feed__c", TreatmentFormatter.nullIfBlank(this.farmGrownFeed));
        json.putOpt("Feed_Type__c", TreatmentFormatter.nullIfBlank(this.feedType));
        json.putOpt("Manufacturer__c", TreatmentFormatter.nullIfBlank(this.manufacturer));
        json.putOpt("Megajoules_of_Metabolisable_Energy__c", TreatmentFormatter.nullIfBlank(this.megajoules));
        json.putOpt("RecordTypeId", TreatmentFormatter.nullIfBlank(this.recordTypeId));
        // RecordType is written twice. The name string goes first, and the recordType object on
        // the next line overwrites it whenever recordType is non-null. With recordTypeName "X" and
        // recordType null the key holds "X"; with both set it holds the object.
        json.putOpt("RecordType", TreatmentFormatter.nullIfBlank(this.recordTypeName));
        json.putOpt("RecordType", this.recordType);
        json.putOpt("Sub_Type__c", TreatmentFormatter.nullIfBlank(this.subType));
        json.putOpt("Origin__c", TreatmentFormatter.nullIfBlank(this.origin));
        json.putOpt("Rate_Unit__c", TreatmentFormatter.nullIfBlank(this.rateUnit));
        json.putOpt("Nitrogen_N__c", TreatmentFormatter.nullIfBlank(this.nitrogen));
        json.putOpt("Phosphorus_P__c", TreatmentFormatter.nullIfBlank(this.phosphorus));
        json.putOpt("Potassium_K__c", TreatmentFormatter.nullIfBlank(this.potassium));
        json.putOpt("Sulphur_S__c", TreatmentFormatter.nullIfBlank(this.sulphur));
        json.putOpt("Calcium_Ca__c", TreatmentFormatter.nullIfBlank(this.calcium));
        json.putOpt("Magnesium_Mg__c", TreatmentFormatter.nullIfBlank(this.magnesium));
        json.putOpt("Dry_Matter_Percentage__c", TreatmentFormatter.nullIfBlank(this.dryMatterPercentage));
        json.putOpt("Last_Updated_Date_Time__c", TreatmentFormatter.nullIfBlank(this.lastUpdatedDateTime));
        // dataSourceVersion goes through nullIfEmpty, where every other string field here uses
        // nullIfBlank.
        json.putOpt("Data_Source_Version__c", TreatmentFormatter.nullIfEmpty(this.dataSourceVersion));
        json.putOpt("External_GUID__c", TreatmentFormatter.nullIfBlank(this.externalGuid));
        json.putOpt("Farm__r", this.farmRecord);
        // Returns the same object it was given, so a caller can chain further puts or ignore the
        // return value.
        return json;
    }

    @Override
    public String toString() {
        // Labels use the API field names, with recordTypeName shown as RecordType_Name so it stays
        // apart from the RecordType object. Null fields print as "null".
        return "AgriculturalProduct(Id=" + this.recordId + ", Data_Source_Version__c=" + this.dataSourceVersion + ", Name=" + this.name + ", Farm__c=" + this.farm + ", Active__c=" + this.active + ", Category__c=" + this.category + ", Effluent_Type__c=" + this.effluentType + ", Type__c=" + this.type + ", Unit__c=" + this.unit + ", Farm_Grown_Feed__c=" + this.farmGrownFeed + ", Feed_Type__c=" + this.feedType + ", Manufacturer__c=" + this.manufacturer + ", Megajoules_of_Metabolisable_Energy__c=" + this.megajoules + ", RecordTypeId=" + this.recordTypeId + ", Sub_Type__c=" + this.subType + ", Origin__c=" + this.origin + ", Rate_Unit__c=" + this.rateUnit + ", Nitrogen_N__c=" + this.nitrogen + ", Phosphorus_P__c=" + this.phosphorus + ", Potassium_K__c=" + this.potassium + ", Sulphur_S__c=" + this.sulphur + ", Calcium_Ca__c=" + this.calcium + ", Magnesium_Mg__c=" + this.magnesium + ", Dry_Matter_Percentage__c=" + this.dryMatterPercentage + ", RecordType_Name=" + this.recordTypeName + ", RecordType=" + this.recordType + ", Last_Updated_Date_Time__c=" + this.lastUpdatedDateTime + ", External_GUID__c=" + this.externalGuid + ", Farm__r_Aspire_id__c=" + this.farmAspireId + ", Farm__r=" + this.farmRecord + ')';
    }

    @Override
    public int hashCode() {
        // Folds the same thirty fields that equals compares, multiplying by 31 at each step and
        // counting a null as 0. int overflow wraps silently. Keep this list and equals in step, or
        // equal objects could hash differently.
        int result = this.recordId == null ? 0 : this.recordId.hashCode();
        result = result * 31 + (this.dataSourceVersion == null ? 0 : this.dataSourceVersion.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.farm == null ? 0 : this.farm.hashCode());
        result = result * 31 + (this.active == null ? 0 : this.active.hashCode());
        result = result * 31 + (this.category == null ? 0 : this.category.hashCode());
        result = result * 31 + (this.effluentType == null ? 0 : this.effluentType.hashCode());
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.unit == null ? 0 : this.unit.hashCode());
        result = result * 31 + (this.farmGrownFeed == null ? 0 : this.farmGrownFeed.hashCode());
        result = result * 31 + (this.feedType == null ? 0 : this.feedType.hashCode());
        result = result * 31 + (this.manufacturer == null ? 0 : this.manufacturer.hashCode());
        result = result * 31 + (this.megajoules == null ? 0 : this.megajoules.hashCode());
        result = result * 31 + (this.recordTypeId == null ? 0 : this.recordTypeId.hashCode());
        result = result * 31 + (this.subType == null ? 0 : this.subType.hashCode());
        result = result * 31 + (this.origin == null ? 0 : this.origin.hashCode());
        result = result * 31 + (this.rateUnit == null ? 0 : this.rateUnit.hashCode());
        result = result * 31 + (this.nitrogen == null ? 0 : this.nitrogen.hashCode());
        result = result * 31 + (this.phosphorus == null ? 0 : this.phosphorus.hashCode());
        result = result * 31 + (this.potassium == null ? 0 : this.potassium.hashCode());
        result = result * 31 + (this.sulphur == null ? 0 : this.sulphur.hashCode());
        result = result * 31 + (this.calcium == null ? 0 : this.calcium.hashCode());
        result = result * 31 + (this.magnesium == null ? 0 : this.magnesium.hashCode());
        result = result * 31 + (this.dryMatterPercentage == null ? 0 : this.dryMatterPercentage.hashCode());
        result = result * 31 + (this.recordTypeName == null ? 0 : this.recordTypeName.hashCode());
        // recordType sits here, between recordTypeName and lastUpdatedDateTime, which matches
        // field order rather than constructor argument order.
        result = result * 31 + (this.recordType == null ? 0 : this.recordType.hashCode());
        result = result * 31 + (this.lastUpdatedDateTime == null ? 0 : this.lastUpdatedDateTime.hashCode());
        result = result * 31 + (this.externalGuid == null ? 0 : this.externalGuid.hashCode());
        result = result * 31 + (this.farmAspireId == null ? 0 : this.farmAspireId.hashCode());
        return result * 31 + (this.farmRecord == null ? 0 : this.farmRecord.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        // Same-reference shortcut, taken before any field is read.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof AgriculturalProduct)) {
            return false;
        }
        AgriculturalProduct agriculturalProduct = (AgriculturalProduct) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this
        // object's field. The chain stops at the first field that differs.
        return Intrinsics.areEqual(this.recordId, agriculturalProduct.recordId) && Intrinsics.areEqual(this.dataSourceVersion, agriculturalProduct.dataSourceVersion) && Intrinsics.areEqual(this.name, agriculturalProduct.name) && Intrinsics.areEqual(this.farm, agriculturalProduct.farm) && Intrinsics.areEqual(this.active, agriculturalProduct.active) && Intrinsics.areEqual(this.category, agriculturalProduct.category) && Intrinsics.areEqual(this.effluentType, agriculturalProduct.effluentType) && Intrinsics.areEqual(this.type, agriculturalProduct.type) && Intrinsics.areEqual(this.unit, agriculturalProduct.unit) && Intrinsics.areEqual(this.farmGrownFeed, agriculturalProduct.farmGrownFeed) && Intrinsics.areEqual(this.feedType, agriculturalProduct.feedType) && Intrinsics.areEqual(this.manufacturer, agriculturalProduct.manufacturer) && Intrinsics.areEqual(this.megajoules, agriculturalProduct.megajoules) && Intrinsics.areEqual(this.recordTypeId, agriculturalProduct.recordTypeId) && Intrinsics.areEqual(this.subType, agriculturalProduct.subType) && Intrinsics.areEqual(this.origin, agriculturalProduct.origin) && Intrinsics.areEqual(this.rateUnit, agriculturalProduct.rateUnit) && Intrinsics.areEqual(this.nitrogen, agriculturalProduct.nitrogen) && Intrinsics.areEqual(this.phosphorus, agriculturalProduct.phosphorus) && Intrinsics.areEqual(this.potassium, agriculturalProduct.potassium) && Intrinsics.areEqual(this.sulphur, agriculturalProduct.sulphur) && Intrinsics.areEqual(this.calcium, agriculturalProduct.calcium) && Intrinsics.areEqual(this.magnesium, agriculturalProduct.magnesium) && Intrinsics.areEqual(this.dryMatterPercentage, agriculturalProduct.dryMatterPercentage) && Intrinsics.areEqual(this.recordTypeName, agriculturalProduct.recordTypeName) && Intrinsics.areEqual(this.recordType, agriculturalProduct.recordType) && Intrinsics.areEqual(this.lastUpdatedDateTime, agriculturalProduct.lastUpdatedDateTime) && Intrinsics.areEqual(this.externalGuid, agriculturalProduct.externalGuid) && Intrinsics.areEqual(this.farmAspireId, agriculturalProduct.farmAspireId) && Intrinsics.areEqual(this.farmRecord, agriculturalProduct.farmRecord);
    }
}
