/*
 * Holds one Melvomex_Application__c record as 38 string and JSONObject fields and serves it
 * through the ApiRecord methods getObjectName and toJson. toJson copies the fields into a
 * JSONObject the caller supplies, passing most of them through TreatmentFormatter first. Instances
 * come from the full constructor or from the two mask-driven constructors, which all end in the
 * full one. In those constructors a set bit swaps a parameter for a default, so the no-argument
 * and form constructors differ only in the masks they pass. copy$default rebuilds a record from an
 * existing one under its own mask, and applicationTimeMillis turns the stored date-time, or
 * failing that the date, into milliseconds.
 */
package app.melvomex;

import app.dornera.ui.SalesforceObjectType;
import kotlin.jvm.internal.Intrinsics;
import app.parsing.ApiRecord;
import app.util2.TreatmentFormatter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Record for the Melvomex_Application__c object. Every field except External_GUID__c and
 * Application_Date_Time__c is final. All 38 fields take part in equals and hashCode, so changing
 * either mutable field on an instance held in a HashSet, or used as a HashMap key, leaves it in
 * the wrong bucket.
 */
public final class MelvomexApplication implements ApiRecord {

    /**
     * Static and final, so one instance is built when the class loads and every caller shares it;
     * no other code in this class reads it.
     */
    public static final SalesforceObjectType DEFAULT_SCHEMA = new SalesforceObjectType(11, 0);

    /**
     * Written to JSON under the key "Id" through TreatmentFormatter.toJsonId, unlike the other
     * string fields toJson writes, which go through toJsonValue; mask bit 1 makes it an empty
     * string in the mask constructor.
     */
    public final String id;

    /**
     * Mask bit 2 replaces it with a fixed version string rather than an empty string, so both the
     * no-argument and the form constructors fill it with that string instead of leaving it null.
     */
    public final String Data_Source_Version__c;

    /**
     * Kept in toString, equals and hashCode, but toJson never writes it.
     */
    public final String Name;

    /**
     * One of the two non-final fields, changed through setExternalGuid; the form constructor keeps
     * the caller's value, null included, because it leaves mask bit 8 clear.
     */
    public String External_GUID__c;

    /**
     * Defaults to the string "true" rather than an empty string: the no-argument constructor sets
     * mask bit 16, and the form constructor sets that bit only when its Active__c argument is
     * null.
     */
    public final String Active__c;

    /**
     * No mask-based constructor takes this as a parameter: bit 32 set makes it an empty string,
     * and a clear bit leaves it null.
     */
    public final String RecordType_Name;

    public final String RecordTypeId;

    public final String Agricultural_Product__c;

    public final String Amount_Applied__c;

    public final String Amount_Unit__c;

    /**
     * The other non-final field, changed through setApplicationDateTime; applicationTimeMillis
     * parses it first and turns to Date__c only when that parse yields -1.
     */
    public String Application_Date_Time__c;

    public final String Feed_Location__c;

    public final String Application_Method__c;

    /**
     * applicationTimeMillis reads only its first ten characters, and only when it is non-null, at
     * least ten long, and the date-time parse has failed.
     */
    public final String Date__c;

    public final String Date_Grazed__c;

    public final String Farm__c;

    public final String Feed_Fed_To__c;

    public final String Feeding_Duration__c;

    public final String Group_Mob_Name__c;

    public final String Location__c;

    public final String Non_grazing_Period__c;

    public final String Notes__c;

    public final String Other_Product_Description__c;

    public final String Other_Weed_Crop_Description__c;

    public final String Person_Applying__c;

    public final String Product__c;

    public final String Rate__c;

    public final String Rate_Applied__c;

    public final String Recording_Method__c;

    public final String Weed_Crop_Name__c;

    public final String Wind_Direction__c;

    public final String Wind_Speed__c;

    /**
     * Stored as the very object passed in, with no copy, so later changes to that JSONObject by
     * anyone holding it show in toString and in any JSON that toJson fills; mask2 bit 1 makes it
     * null, not empty.
     */
    public final JSONObject RecordType;

    /**
     * Clear_Date__c, Last_Updated_DateTime__c, Schema_Version__c and the fields after them are
     * carried into a copy unchanged by copy$default, whatever its mask.
     */
    public final String Clear_Date__c;

    public final String Last_Updated_DateTime__c;

    public final String Schema_Version__c;

    /**
     * Set through mask2 bit 16 and, unlike Farm__c, taken as a parameter by the form constructor;
     * toJson does not write it.
     */
    public final String Farm__r_Aspire_id__c;

    /**
     * Like RecordType, held as the caller's own JSONObject, and toJson puts that same object into
     * its output, so the output and this record share it.
     */
    public final JSONObject Farm__r;

    /**
     * Assigns each argument to the field of the same name and checks nothing, so any of the 38 may
     * be null or empty; the other constructors and copy$default all finish here.
     */
    public MelvomexApplication(String id, String Data_Source_Version__c, String Name, String External_GUID__c, String Active__c, String RecordType_Name, String RecordTypeId, String Agricultural_Product__c, String Amount_Applied__c, String Amount_Unit__c, String Application_Date_Time__c, String Feed_Location__c, String Application_Method__c, String Date__c, String Date_Grazed__c, String Farm__c, String Feed_Fed_To__c, String Feeding_Duration__c, String Group_Mob_Name__c, String Location__c, String Non_grazing_Period__c, String Notes__c, String Other_Product_Description__c, String Other_Weed_Crop_Description__c, String Person_Applying__c, String Product__c, String Rate__c, String Rate_Applied__c, String Recording_Method__c, String Weed_Crop_Name__c, String Wind_Direction__c, String Wind_Speed__c, JSONObject RecordType, String Clear_Date__c, String Last_Updated_DateTime__c, String Schema_Version__c, String Farm__r_Aspire_id__c, JSONObject Farm__r) {
        this.id = id;
        this.Data_Source_Version__c = Data_Source_Version__c;
        this.Name = Name;
        this.External_GUID__c = External_GUID__c;
        this.Active__c = Active__c;
        this.RecordType_Name = RecordType_Name;
        this.RecordTypeId = RecordTypeId;
        this.Agricultural_Product__c = Agricultural_Product__c;
        this.Amount_Applied__c = Amount_Applied__c;
        this.Amount_Unit__c = Amount_Unit__c;
        this.Application_Date_Time__c = Application_Date_Time__c;
        this.Feed_Location__c = Feed_Location__c;
        this.Application_Method__c = Application_Method__c;
        this.Date__c = Date__c;
        this.Date_Grazed__c = Date_Grazed__c;
        this.Farm__c = Farm__c;
        this.Feed_Fed_To__c = Feed_Fed_To__c;
        this.Feeding_Duration__c = Feeding_Duration__c;
        this.Group_Mob_Name__c = Group_Mob_Name__c;
        this.Location__c = Location__c;
        this.Non_grazing_Period__c = Non_grazing_Period__c;
        this.Notes__c = Notes__c;
        this.Other_Product_Description__c = Other_Product_Description__c;
        this.Other_Weed_Crop_Description__c = Other_Weed_Crop_Description__c;
        this.Person_Applying__c = Person_Applying__c;
        this.Product__c = Product__c;
        this.Rate__c = Rate__c;
        this.Rate_Applied__c = Rate_Applied__c;
        this.Recording_Method__c = Recording_Method__c;
        this.Weed_Crop_Name__c = Weed_Crop_Name__c;
        this.Wind_Direction__c = Wind_Direction__c;
        this.Wind_Speed__c = Wind_Speed__c;
        this.RecordType = RecordType;
        this.Clear_Date__c = Clear_Date__c;
        this.Last_Updated_DateTime__c = Last_Updated_DateTime__c;
        this.Schema_Version__c = Schema_Version__c;
        this.Farm__r_Aspire_id__c = Farm__r_Aspire_id__c;
        this.Farm__r = Farm__r;
    }

    // A set bit in the masks selects the default value; fields without a parameter are null unless their bit is set.
    public MelvomexApplication(String External_GUID__c, String Active__c, String Application_Date_Time__c, String Feed_Location__c, String Application_Method__c, String Feeding_Duration__c, String Group_Mob_Name__c, String Location__c, String Non_grazing_Period__c, String Notes__c, String Other_Weed_Crop_Description__c, String Person_Applying__c, String Rate_Applied__c, String Weed_Crop_Name__c, String Wind_Direction__c, String Wind_Speed__c, JSONObject RecordType, String Clear_Date__c, String Last_Updated_DateTime__c, String Schema_Version__c, String Farm__r_Aspire_id__c, JSONObject Farm__r, int mask, int mask2) {
        // The bit worth 2 to the power k stands for the full constructor's parameter at zero-based
        // position k, from id at bit 1 to Wind_Speed__c at Integer.MIN_VALUE; mask2 bits 1 to 32
        // cover RecordType to Farm__r. A set bit gives an empty string, except bit 2 (fixed
        // version string), bit 16 ("true") and mask2 bits 1 and 32 (null). Example: mask 16 with
        // mask2 0 gives Active__c "true" whatever was passed, each parameterless field null, and
        // every other parameter as passed.
        this((mask & 1) != 0 ? "" : null,
                (mask & 2) != 0 ? "Android:v3.0.6(12)" : null,
                (mask & 4) != 0 ? "" : null,
                (mask & 8) != 0 ? "" : External_GUID__c,
                (mask & 16) != 0 ? "true" : Active__c,
                (mask & 32) != 0 ? "" : null,
                (mask & 64) != 0 ? "" : null,
                (mask & 128) != 0 ? "" : null,
                (mask & 256) != 0 ? "" : null,
                (mask & 512) != 0 ? "" : null,
                (mask & 1024) != 0 ? "" : Application_Date_Time__c,
                (mask & 2048) != 0 ? "" : Feed_Location__c,
                (mask & 4096) != 0 ? "" : Application_Method__c,
                (mask & 8192) != 0 ? "" : null,
                (mask & 16384) != 0 ? "" : null,
                (32768 & mask) != 0 ? "" : null,
                (65536 & mask) != 0 ? "" : null,
                (131072 & mask) != 0 ? "" : Feeding_Duration__c,
                (262144 & mask) != 0 ? "" : Group_Mob_Name__c,
                (524288 & mask) != 0 ? "" : Location__c,
                (1048576 & mask) != 0 ? "" : Non_grazing_Period__c,
                (2097152 & mask) != 0 ? "" : Notes__c,
                (4194304 & mask) != 0 ? "" : null,
                (8388608 & mask) != 0 ? "" : Other_Weed_Crop_Description__c,
                (16777216 & mask) != 0 ? "" : Person_Applying__c,
                (33554432 & mask) != 0 ? "" : null,
                (67108864 & mask) != 0 ? "" : null,
                (134217728 & mask) != 0 ? "" : Rate_Applied__c,
                (268435456 & mask) != 0 ? "" : null,
                (536870912 & mask) != 0 ? "" : Weed_Crop_Name__c,
                (1073741824 & mask) != 0 ? "" : Wind_Direction__c,
                (mask & Integer.MIN_VALUE) != 0 ? "" : Wind_Speed__c,
                (mask2 & 1) != 0 ? null : RecordType,
                (mask2 & 2) != 0 ? "" : Clear_Date__c,
                (mask2 & 4) != 0 ? "" : Last_Updated_DateTime__c,
                (mask2 & 8) != 0 ? "" : Schema_Version__c,
                (mask2 & 16) != 0 ? "" : Farm__r_Aspire_id__c,
                (mask2 & 32) != 0 ? null : Farm__r);
    }

    public final String getGroupMobName() {
        return this.Group_Mob_Name__c;
    }

    public final String getWeedCropName() {
        return this.Weed_Crop_Name__c;
    }

    /**
     * RecordType_Name is its own string field and is not read out of the RecordType JSONObject.
     */
    public final String getRecordTypeName() {
        return this.RecordType_Name;
    }

    public final String getWindDirection() {
        return this.Wind_Direction__c;
    }

    public final String getWindSpeed() {
        return this.Wind_Speed__c;
    }

    public final String getNotes() {
        return this.Notes__c;
    }

    public final String getRateApplied() {
        return this.Rate_Applied__c;
    }

    public final String getFeedingDuration() {
        return this.Feeding_Duration__c;
    }

    public final String getFeedLocation() {
        return this.Feed_Location__c;
    }

    public final String getLocation() {
        return this.Location__c;
    }

    public final String getPersonApplying() {
        return this.Person_Applying__c;
    }

    public final String getOtherWeedCropDescription() {
        return this.Other_Weed_Crop_Description__c;
    }

    public final String getNonGrazingPeriod() {
        return this.Non_grazing_Period__c;
    }

    public final String getApplicationMethod() {
        return this.Application_Method__c;
    }

    /**
     * Returns the current value, which setApplicationDateTime may have replaced since
     * construction.
     */
    public final String getApplicationDateTime() {
        return this.Application_Date_Time__c;
    }

    /**
     * Returns the raw id; only toJson passes it through TreatmentFormatter.toJsonId.
     */
    public final String getId() {
        return this.id;
    }

    public final String getDate() {
        return this.Date__c;
    }

    // The names the Kotlin code reads the fields by.
    public final String getExternalGuid() { return this.External_GUID__c; }
    /**
     * equals and hashCode read this field, so remove the record from any hash-based set or map
     * before calling this and add it back afterwards.
     */
    public final void setExternalGuid(String externalGuid) { this.External_GUID__c = externalGuid; }
    /**
     * Also changes what applicationTimeMillis returns, since that method parses this field first;
     * the same remove-and-re-add rule as setExternalGuid applies.
     */
    public final void setApplicationDateTime(String applicationDateTime) { this.Application_Date_Time__c = applicationDateTime; }
    public final String getName() { return this.Name; }
    public final String getDataSourceVersion() { return this.Data_Source_Version__c; }
    public final String getActive() { return this.Active__c; }
    public final String getRecordTypeId() { return this.RecordTypeId; }
    public final String getAgriculturalProduct() { return this.Agricultural_Product__c; }
    public final String getAmountApplied() { return this.Amount_Applied__c; }
    public final String getFarm() { return this.Farm__c; }
    /**
     * Returns the Farm__r_Aspire_id__c string field, not anything read from the Farm__r
     * JSONObject.
     */
    public final String getFarmAspireId() { return this.Farm__r_Aspire_id__c; }
    public final String getProduct() { return this.Product__c; }
    public final String getRate() { return this.Rate__c; }
    public final String getRecordingMethod() { return this.Recording_Method__c; }
    /**
     * Returns the stored JSONObject itself, so changes made through the result change this
     * record's RecordType too.
     */
    public final JSONObject getRecordType() { return this.RecordType; }
    public final String getClearDate() { return this.Clear_Date__c; }
    public final String getLastUpdatedDateTime() { return this.Last_Updated_DateTime__c; }

    /**
     * Lists all 38 fields in declaration order as name=value pairs; StringBuilder.append prints a
     * null field as the text null, and the two JSONObjects appear through their own toString.
     */
    @Override
    public String toString() {
        // Labels the id field "Id", the same key toJson writes for it, rather than using the field
        // name.
        StringBuilder builder = new StringBuilder("MelvomexApplication(Id=");
        builder.append(this.id);
        builder.append(", Data_Source_Version__c=");
        builder.append(this.Data_Source_Version__c);
        builder.append(", Name=");
        builder.append(this.Name);
        builder.append(", External_GUID__c=");
        builder.append(this.External_GUID__c);
        builder.append(", Active__c=");
        builder.append(this.Active__c);
        builder.append(", RecordType_Name=");
        builder.append(this.RecordType_Name);
        builder.append(", RecordTypeId=");
        builder.append(this.RecordTypeId);
        builder.append(", Agricultural_Product__c=");
        builder.append(this.Agricultural_Product__c);
        builder.append(", Amount_Applied__c=");
        builder.append(this.Amount_Applied__c);
        builder.append(", Amount_Unit__c=");
        builder.append(this.Amount_Unit__c);
        builder.append(", Application_Date_Time__c=");
        builder.append(this.Application_Date_Time__c);
        builder.append(", Feed_Location__c=");
        builder.append(this.Feed_Location__c);
        builder.append(", Application_Method__c=");
        builder.append(this.Application_Method__c);
        builder.append(", Date__c=");
        builder.append(this.Date__c);
        builder.append(", Date_Grazed__c=");
        builder.append(this.Date_Grazed__c);
        builder.append(", Farm__c=");
        builder.append(this.Farm__c);
        builder.append(", Feed_Fed_To__c=");
        builder.append(this.Feed_Fed_To__c);
        builder.append(", Feeding_Duration__c=");
        builder.append(this.Feeding_Duration__c);
        builder.append(", Group_Mob_Name__c=");
        builder.append(this.Group_Mob_Name__c);
        builder.append(", Location__c=");
        builder.append(this.Location__c);
        builder.append(", Non_grazing_Period__c=");
        builder.append(this.Non_grazing_Period__c);
        builder.append(", Notes__c=");
        builder.append(this.Notes__c);
        builder.append(", Other_Product_Description__c=");
        builder.append(this.Other_Product_Description__c);
        builder.append(", Other_Weed_Crop_Description__c=");
        builder.append(this.Other_Weed_Crop_Description__c);
        builder.append(", Person_Applying__c=");
        builder.append(this.Person_Applying__c);
        builder.append(", Product__c=");
        builder.append(this.Product__c);
        builder.append(", Rate__c=");
        builder.append(this.Rate__c);
        builder.append(", Rate_Applied__c=");
        builder.append(this.Rate_Applied__c);
        builder.append(", Recording_Method__c=");
        builder.append(this.Recording_Method__c);
        builder.append(", Weed_Crop_Name__c=");
        builder.append(this.Weed_Crop_Name__c);
        builder.append(", Wind_Direction__c=");
        builder.append(this.Wind_Direction__c);
        builder.append(", Wind_Speed__c=");
        builder.append(this.Wind_Speed__c);
        builder.append(", RecordType=");
        builder.append(this.RecordType);
        builder.append(", Clear_Date__c=");
        builder.append(this.Clear_Date__c);
        builder.append(", Last_Updated_DateTime__c=");
        builder.append(this.Last_Updated_DateTime__c);
        builder.append(", Schema_Version__c=");
        builder.append(this.Schema_Version__c);
        builder.append(", Farm__r_Aspire_id__c=");
        builder.append(this.Farm__r_Aspire_id__c);
        builder.append(", Farm__r=");
        builder.append(this.Farm__r);
        builder.append(")");
        return builder.toString();
    }

    // A set bit in the mask keeps the original's value; a cleared bit takes the given value, or null where none is given.
    public static MelvomexApplication copy$default(MelvomexApplication melvomexApplication, String newId, String newActive, String newAmountApplied, int mask) {
        // Only id, Active__c and Amount_Applied__c can take new values; for the other 29 string
        // fields a clear bit gives null, not the original's value. Example: mask -274, which is -1
        // with bits 1, 16 and 256 cleared, keeps every other string field and takes newId,
        // newActive and newAmountApplied, any of which may itself be null.
        String id = (mask & 1) != 0 ? melvomexApplication.id : newId;
        String dataSourceVersion = (mask & 2) != 0 ? melvomexApplication.Data_Source_Version__c : null;
        String name = (mask & 4) != 0 ? melvomexApplication.Name : null;
        String externalGuid = (mask & 8) != 0 ? melvomexApplication.External_GUID__c : null;
        String active = (mask & 16) != 0 ? melvomexApplication.Active__c : newActive;
        String recordTypeName = (mask & 32) != 0 ? melvomexApplication.RecordType_Name : null;
        String recordTypeId = (mask & 64) != 0 ? melvomexApplication.RecordTypeId : null;
        String agriculturalProduct = (mask & 128) != 0 ? melvomexApplication.Agricultural_Product__c : null;
        String amountApplied = (mask & 256) != 0 ? melvomexApplication.Amount_Applied__c : newAmountApplied;
        String amountUnit = (mask & 512) != 0 ? melvomexApplication.Amount_Unit__c : null;
        // Application_Date_Time__c has no new-value parameter even though it is mutable, so a
        // clear bit 1024 drops it to null.
        String applicationDateTime = (mask & 1024) != 0 ? melvomexApplication.Application_Date_Time__c : null;
        String feedLocation = (mask & 2048) != 0 ? melvomexApplication.Feed_Location__c : null;
        String applicationMethod = (mask & 4096) != 0 ? melvomexApplication.Application_Method__c : null;
        String date = (mask & 8192) != 0 ? melvomexApplication.Date__c : null;
        String dateGrazed = (mask & 16384) != 0 ? melvomexApplication.Date_Grazed__c : null;
        String farmId = (32768 & mask) != 0 ? melvomexApplication.Farm__c : null;
        String feedFedTo = (65536 & mask) != 0 ? melvomexApplication.Feed_Fed_To__c : null;
        String feedingDuration = (131072 & mask) != 0 ? melvomexApplication.Feeding_Duration__c : null;
        String groupMobName = (262144 & mask) != 0 ? melvomexApplication.Group_Mob_Name__c : null;
        String location = (524288 & mask) != 0 ? melvomexApplication.Location__c : null;
        String nonGrazingPeriod = (1048576 & mask) != 0 ? melvomexApplication.Non_grazing_Period__c : null;
        String notes = (2097152 & mask) != 0 ? melvomexApplication.Notes__c : null;
        String otherProductDescription = (4194304 & mask) != 0 ? melvomexApplication.Other_Product_Description__c : null;
        String otherWeedCropDescription = (8388608 & mask) != 0 ? melvomexApplication.Other_Weed_Crop_Description__c : null;
        String personApplying = (16777216 & mask) != 0 ? melvomexApplication.Person_Applying__c : null;
        String product = (33554432 & mask) != 0 ? melvomexApplication.Product__c : null;
        String rate = (67108864 & mask) != 0 ? melvomexApplication.Rate__c : null;
        String rateApplied = (134217728 & mask) != 0 ? melvomexApplication.Rate_Applied__c : null;
        String recordingMethod = (268435456 & mask) != 0 ? melvomexApplication.Recording_Method__c : null;
        String weedCropName = (536870912 & mask) != 0 ? melvomexApplication.Weed_Crop_Name__c : null;
        String windDirection = (1073741824 & mask) != 0 ? melvomexApplication.Wind_Direction__c : null;
        // Integer.MIN_VALUE is the sign bit, so any negative mask keeps Wind_Speed__c and any
        // non-negative mask nulls it.
        String windSpeed = (mask & Integer.MIN_VALUE) != 0 ? melvomexApplication.Wind_Speed__c : null;
        // The mask has no bits for the fields from here on, so they are always taken from the
        // original, and a copy shares the original's RecordType and Farm__r objects.
        JSONObject recordType = melvomexApplication.RecordType;
        String clearDate = melvomexApplication.Clear_Date__c;
        String lastUpdatedDateTime = melvomexApplication.Last_Updated_DateTime__c;
        String schemaVersion = melvomexApplication.Schema_Version__c;
        String farmAspireId = melvomexApplication.Farm__r_Aspire_id__c;
        JSONObject farm = melvomexApplication.Farm__r;
        // Goes through the full constructor, so the copy is a new instance and the original is
        // left as it was.
        return new MelvomexApplication(id, dataSourceVersion, name, externalGuid, active, recordTypeName, recordTypeId, agriculturalProduct, amountApplied, amountUnit, applicationDateTime, feedLocation, applicationMethod, date, dateGrazed, farmId, feedFedTo, feedingDuration, groupMobName, location, nonGrazingPeriod, notes, otherProductDescription, otherWeedCropDescription, personApplying, product, rate, rateApplied, recordingMethod, weedCropName, windDirection, windSpeed, recordType, clearDate, lastUpdatedDateTime, schemaVersion, farmAspireId, farm);
    }

    @Override // app.parsing.ApiRecord
    public String getObjectName() {
        // The same constant for every instance, whatever its RecordType or RecordTypeId hold.
        return "Melvomex_Application__c";
    }

    /**
     * Folds the fields in declaration order as result = (result + h) * 31, with h 0 for a null
     * field and the last field, Farm__r, added without a final multiply; int overflow wraps
     * silently. It reads the same fields as equals, so equal records hash alike, and a record
     * whose fields are all null hashes to 0.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        // Starts from id's hash times 31 instead of a seed, so a record with only id set hashes to
        // that hash times 31 to the 37th power, wrapped to 32 bits.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String dataSourceVersion = this.Data_Source_Version__c;
        result = (result + (dataSourceVersion != null ? dataSourceVersion.hashCode() : 0)) * 31;
        String name = this.Name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String externalGuid = this.External_GUID__c;
        result = (result + (externalGuid != null ? externalGuid.hashCode() : 0)) * 31;
        String active = this.Active__c;
        result = (result + (active != null ? active.hashCode() : 0)) * 31;
        String recordTypeName = this.RecordType_Name;
        result = (result + (recordTypeName != null ? recordTypeName.hashCode() : 0)) * 31;
        String recordTypeId = this.RecordTypeId;
        result = (result + (recordTypeId != null ? recordTypeId.hashCode() : 0)) * 31;
        String agriculturalProduct = this.Agricultural_Product__c;
        result = (result + (agriculturalProduct != null ? agriculturalProduct.hashCode() : 0)) * 31;
        String amountApplied = this.Amount_Applied__c;
        result = (result + (amountApplied != null ? amountApplied.hashCode() : 0)) * 31;
        String amountUnit = this.Amount_Unit__c;
        result = (result + (amountUnit != null ? amountUnit.hashCode() : 0)) * 31;
        String applicationDateTime = this.Application_Date_Time__c;
        result = (result + (applicationDateTime != null ? applicationDateTime.hashCode() : 0)) * 31;
        String feedLocation = this.Feed_Location__c;
        result = (result + (feedLocation != null ? feedLocation.hashCode() : 0)) * 31;
        String applicationMethod = this.Application_Method__c;
        result = (result + (applicationMethod != null ? applicationMethod.hashCode() : 0)) * 31;
        String date = this.Date__c;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        String dateGrazed = this.Date_Grazed__c;
        result = (result + (dateGrazed != null ? dateGrazed.hashCode() : 0)) * 31;
        String farmId = this.Farm__c;
        result = (result + (farmId != null ? farmId.hashCode() : 0)) * 31;
        String feedFedTo = this.Feed_Fed_To__c;
        result = (result + (feedFedTo != null ? feedFedTo.hashCode() : 0)) * 31;
        String feedingDuration = this.Feeding_Duration__c;
        result = (result + (feedingDuration != null ? feedingDuration.hashCode() : 0)) * 31;
        String groupMobName = this.Group_Mob_Name__c;
        result = (result + (groupMobName != null ? groupMobName.hashCode() : 0)) * 31;
        String location = this.Location__c;
        result = (result + (location != null ? location.hashCode() : 0)) * 31;
        String nonGrazingPeriod = this.Non_grazing_Period__c;
        result = (result + (nonGrazingPeriod != null ? nonGrazingPeriod.hashCode() : 0)) * 31;
        String notes = this.Notes__c;
        result = (result + (notes != null ? notes.hashCode() : 0)) * 31;
        String otherProductDescription = this.Other_Product_Description__c;
        result = (result + (otherProductDescription != null ? otherProductDescription.hashCode() : 0)) * 31;
        String otherWeedCropDescription = this.Other_Weed_Crop_Description__c;
        result = (result + (otherWeedCropDescription != null ? otherWeedCropDescription.hashCode() : 0)) * 31;
        String personApplying = this.Person_Applying__c;
        result = (result + (personApplying != null ? personApplying.hashCode() : 0)) * 31;
        String product = this.Product__c;
        result = (result + (product != null ? product.hashCode() : 0)) * 31;
        String rate = this.Rate__c;
        result = (result + (rate != null ? rate.hashCode() : 0)) * 31;
        String rateApplied = this.Rate_Applied__c;
        result = (result + (rateApplied != null ? rateApplied.hashCode() : 0)) * 31;
        String recordingMethod = this.Recording_Method__c;
        result = (result + (recordingMethod != null ? recordingMethod.hashCode() : 0)) * 31;
        String weedCropName = this.Weed_Crop_Name__c;
        result = (result + (weedCropName != null ? weedCropName.hashCode() : 0)) * 31;
        String windDirection = this.Wind_Direction__c;
        result = (result + (windDirection != null ? windDirection.hashCode() : 0)) * 31;
        String windSpeed = this.Wind_Speed__c;
        result = (result + (windSpeed != null ? windSpeed.hashCode() : 0)) * 31;
        JSONObject recordType = this.RecordType;
        result = (result + (recordType != null ? recordType.hashCode() : 0)) * 31;
        String clearDate = this.Clear_Date__c;
        result = (result + (clearDate != null ? clearDate.hashCode() : 0)) * 31;
        String lastUpdatedDateTime = this.Last_Updated_DateTime__c;
        result = (result + (lastUpdatedDateTime != null ? lastUpdatedDateTime.hashCode() : 0)) * 31;
        String schemaVersion = this.Schema_Version__c;
        result = (result + (schemaVersion != null ? schemaVersion.hashCode() : 0)) * 31;
        String farmAspireId = this.Farm__r_Aspire_id__c;
        result = (result + (farmAspireId != null ? farmAspireId.hashCode() : 0)) * 31;
        JSONObject farm = this.Farm__r;
        int farmHash = 0;
        if (farm != null) {
            farmHash = farm.hashCode();
        }
        return result + farmHash;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check first avoids comparing all 38 fields when a record is compared with
        // itself.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; the class is final, so
        // no subclass can make this comparison one-sided.
        if (!(obj instanceof MelvomexApplication)) {
            return false;
        }
        MelvomexApplication other = (MelvomexApplication) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value; the && chain stops at the first field that differs, checked in declaration order.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.Data_Source_Version__c, other.Data_Source_Version__c) && Intrinsics.areEqual(this.Name, other.Name) && Intrinsics.areEqual(this.External_GUID__c, other.External_GUID__c) && Intrinsics.areEqual(this.Active__c, other.Active__c) && Intrinsics.areEqual(this.RecordType_Name, other.RecordType_Name) && Intrinsics.areEqual(this.RecordTypeId, other.RecordTypeId) && Intrinsics.areEqual(this.Agricultural_Product__c, other.Agricultural_Product__c) && Intrinsics.areEqual(this.Amount_Applied__c, other.Amount_Applied__c) && Intrinsics.areEqual(this.Amount_Unit__c, other.Amount_Unit__c) && Intrinsics.areEqual(this.Application_Date_Time__c, other.Application_Date_Time__c) && Intrinsics.areEqual(this.Feed_Location__c, other.Feed_Location__c) && Intrinsics.areEqual(this.Application_Method__c, other.Application_Method__c) && Intrinsics.areEqual(this.Date__c, other.Date__c) && Intrinsics.areEqual(this.Date_Grazed__c, other.Date_Grazed__c) && Intrinsics.areEqual(this.Farm__c, other.Farm__c) && Intrinsics.areEqual(this.Feed_Fed_To__c, other.Feed_Fed_To__c) && Intrinsics.areEqual(this.Feeding_Duration__c, other.Feeding_Duration__c) && Intrinsics.areEqual(this.Group_Mob_Name__c, other.Group_Mob_Name__c) && Intrinsics.areEqual(this.Location__c, other.Location__c) && Intrinsics.areEqual(this.Non_grazing_Period__c, other.Non_grazing_Period__c) && Intrinsics.areEqual(this.Notes__c, other.Notes__c) && Intrinsics.areEqual(this.Other_Product_Description__c, other.Other_Product_Description__c) && Intrinsics.areEqual(this.Other_Weed_Crop_Description__c, other.Other_Weed_Crop_Description__c) && Intrinsics.areEqual(this.Person_Applying__c, other.Person_Applying__c) && Intrinsics.areEqual(this.Product__c, other.Product__c) && Intrinsics.areEqual(this.Rate__c, other.Rate__c) && Intrinsics.areEqual(this.Rate_Applied__c, other.Rate_Applied__c) && Intrinsics.areEqual(this.Recording_Method__c, other.Recording_Method__c) && Intrinsics.areEqual(this.Weed_Crop_Name__c, other.Weed_Crop_Name__c) && Intrinsics.areEqual(this.Wind_Direction__c, other.Wind_Direction__c) && Intrinsics.areEqual(this.Wind_Speed__c, other.Wind_Speed__c) && Intrinsics.areEqual(this.RecordType, other.RecordType) && Intrinsics.areEqual(this.Clear_Date__c, other.Clear_Date__c) && Intrinsics.areEqual(this.Last_Updated_DateTime__c, other.Last_Updated_DateTime__c) && Intrinsics.areEqual(this.Schema_Version__c, other.Schema_Version__c) && Intrinsics.areEqual(this.Farm__r_Aspire_id__c, other.Farm__r_Aspire_id__c) && Intrinsics.areEqual(this.Farm__r, other.Farm__r);
    }

    /**
     * Fills and returns the JSONObject passed in rather than a new one, so a null argument throws
     * NullPointerException at the first putOpt. putOpt skips a null value, so a field that
     * TreatmentFormatter formats to null leaves any entry already under that key in place.
     */
    @Override // app.parsing.ApiRecord
    public JSONObject toJson(JSONObject json) throws JSONException {
        // Id is the one key written through toJsonId; every other string key below uses
        // toJsonValue.
        json.putOpt("Id", TreatmentFormatter.toJsonId(this.id));
        json.putOpt("Data_Source_Version__c", TreatmentFormatter.toJsonValue(this.Data_Source_Version__c));
        json.putOpt("External_GUID__c", TreatmentFormatter.toJsonValue(this.External_GUID__c));
        json.putOpt("Active__c", TreatmentFormatter.toJsonValue(this.Active__c));
        json.putOpt("RecordType_Name", TreatmentFormatter.toJsonValue(this.RecordType_Name));
        json.putOpt("RecordTypeId", TreatmentFormatter.toJsonValue(this.RecordTypeId));
        json.putOpt("Agricultural_Product__c", TreatmentFormatter.toJsonValue(this.Agricultural_Product__c));
        json.putOpt("Amount_Applied__c", TreatmentFormatter.toJsonValue(this.Amount_Applied__c));
        json.putOpt("Amount_Unit__c", TreatmentFormatter.toJsonValue(this.Amount_Unit__c));
        json.putOpt("Application_Date_Time__c", TreatmentFormatter.toJsonValue(this.Application_Date_Time__c));
        json.putOpt("Feed_Location__c", TreatmentFormatter.toJsonValue(this.Feed_Location__c));
        json.putOpt("Application_Method__c", TreatmentFormatter.toJsonValue(this.Application_Method__c));
        json.putOpt("Date__c", TreatmentFormatter.toJsonValue(this.Date__c));
        json.putOpt("Date_Grazed__c", TreatmentFormatter.toJsonValue(this.Date_Grazed__c));
        json.putOpt("Farm__c", TreatmentFormatter.toJsonValue(this.Farm__c));
        json.putOpt("Feed_Fed_To__c", TreatmentFormatter.toJsonValue(this.Feed_Fed_To__c));
        json.putOpt("Feeding_Duration__c", TreatmentFormatter.toJsonValue(this.Feeding_Duration__c));
        json.putOpt("Group_Mob_Name__c", TreatmentFormatter.toJsonValue(this.Group_Mob_Name__c));
        json.putOpt("Location__c", TreatmentFormatter.toJsonValue(this.Location__c));
        json.putOpt("Notes__c", TreatmentFormatter.toJsonValue(this.Notes__c));
        json.putOpt("Clear_Date__c", TreatmentFormatter.toJsonValue(this.Clear_Date__c));
        json.putOpt("Schema_Version__c", TreatmentFormatter.toJsonValue(this.Schema_Version__c));
        json.putOpt("Last_Updated_DateTime__c", TreatmentFormatter.toJsonValue(this.Last_Updated_DateTime__c));
        json.putOpt("Non_grazing_Period__c", TreatmentFormatter.toJsonValue(this.Non_grazing_Period__c));
        json.putOpt("Other_Product_Description__c", TreatmentFormatter.toJsonValue(this.Other_Product_Description__c));
        json.putOpt("Other_Weed_Crop_Description__c", TreatmentFormatter.toJsonValue(this.Other_Weed_Crop_Description__c));
        json.putOpt("Person_Applying__c", TreatmentFormatter.toJsonValue(this.Person_Applying__c));
        json.putOpt("Product__c", TreatmentFormatter.toJsonValue(this.Product__c));
        json.putOpt("Rate__c", TreatmentFormatter.toJsonValue(this.Rate__c));
        json.putOpt("Rate_Applied__c", TreatmentFormatter.toJsonValue(this.Rate_Applied__c));
        json.putOpt("Recording_Method__c", TreatmentFormatter.toJsonValue(this.Recording_Method__c));
        json.putOpt("Weed_Crop_Name__c", TreatmentFormatter.toJsonValue(this.Weed_Crop_Name__c));
        json.putOpt("Wind_Direction__c", TreatmentFormatter.toJsonValue(this.Wind_Direction__c));
        json.putOpt("Wind_Speed__c", TreatmentFormatter.toJsonValue(this.Wind_Speed__c));
        // The two JSONObject fields go in as they are, without TreatmentFormatter, so the result
        // holds this record's own objects; Name and Farm__r_Aspire_id__c are the only fields never
        // written.
        json.putOpt("RecordType", this.RecordType);
        json.putOpt("Farm__r", this.Farm__r);
        return json;
    }

    /** When the application happened, in millis: its date-time, else its date; -1 when neither reads. */
    public final long applicationTimeMillis() {
        // A null Application_Date_Time__c is parsed as an empty string instead of being passed as
        // null, and the fallback below runs only when this returns exactly -1.
        long millis = TreatmentFormatter.parseIsoDateTimeMillis(this.Application_Date_Time__c == null ? "" : this.Application_Date_Time__c);
        // Date__c needs at least ten characters for substring(0, 10) not to throw, so a shorter or
        // null value keeps the -1 from the first parse.
        if (millis == -1L && this.Date__c != null && this.Date__c.length() >= 10) {
            // Anything after the first ten characters is dropped, and the suffix makes the date a
            // full date-time at midnight with zero offset, so the same parser can read it.
            millis = TreatmentFormatter.parseIsoDateTimeMillis(this.Date__c.substring(0, 10) + "T00:00:00.000+0000");
        }
        // Either parse result is returned as is, so -1 also comes back when Date__c has ten or
        // more characters that fail to parse.
        return millis;
    }

    // The Kotlin constructors the code calls: all defaults, and the fields a land application
    // form fills (the others take their defaults; an Active__c left null is "true").
    public MelvomexApplication() {
        // mask -1 sets all 32 bits, Integer.MIN_VALUE included, and mask2 63 sets its six low
        // bits, so all 22 null arguments are overridden. Each string field takes its default: an
        // empty string, the fixed version string for Data_Source_Version__c, or "true" for
        // Active__c. RecordType and Farm__r end up null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, -1, 63);
    }

    /**
     * Keeps every argument as given, null included, except a null Active__c, which becomes "true";
     * the fields with no parameter get defaults instead of null.
     */
    public MelvomexApplication(String External_GUID__c, String Active__c, String Application_Date_Time__c, String Feed_Location__c, String Application_Method__c, String Feeding_Duration__c, String Group_Mob_Name__c, String Location__c, String Non_grazing_Period__c, String Notes__c, String Other_Weed_Crop_Description__c, String Person_Applying__c, String Rate_Applied__c, String Weed_Crop_Name__c, String Wind_Direction__c, String Wind_Speed__c, JSONObject RecordType, String Clear_Date__c, String Last_Updated_DateTime__c, String Schema_Version__c, String Farm__r_Aspire_id__c, JSONObject Farm__r) {
        // The OR-ed constant sets exactly the 16 bits of the fields this constructor has no
        // parameter for, from id to Recording_Method__c. Those fields become empty strings, and
        // Data_Source_Version__c gets the version string. A null Active__c adds 16, and mask2 0
        // lets the six trailing arguments pass through unchanged.
        this(External_GUID__c, Active__c, Application_Date_Time__c, Feed_Location__c, Application_Method__c, Feeding_Duration__c,
                Group_Mob_Name__c, Location__c, Non_grazing_Period__c, Notes__c, Other_Weed_Crop_Description__c, Person_Applying__c,
                Rate_Applied__c, Weed_Crop_Name__c, Wind_Direction__c, Wind_Speed__c, RecordType, Clear_Date__c, Last_Updated_DateTime__c,
                Schema_Version__c, Farm__r_Aspire_id__c, Farm__r,
                1 | 2 | 4 | 32 | 64 | 128 | 256 | 512 | 8192 | 16384 | 32768 | 65536 | 4194304 | 33554432 | 67108864 | 268435456
                        | (Active__c == null ? 16 : 0), 0);
    }
}
