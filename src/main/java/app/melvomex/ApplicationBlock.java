/*
 * Holds one link between a product application and a block, with string fields plus three JSON
 * objects, and writes it into a JSONObject the caller supplies, under the record's API field
 * names. It is built through the full constructor, which insists on a non-null elrinexCovered, or
 * through the bitmask constructor, which fills in defaults and delegates. getObjectName reports
 * the object type from an instance field, and three extra getters expose areaGrazed,
 * elrinexCovered and name. equals, hashCode and toString cover the same fifteen fields, leaving
 * out sObjectName.
 */
package app.melvomex;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import app.dornera.ui.SalesforceObjectType;
import app.parsing.ApiRecord;
import app.util2.TreatmentFormatter;

public final class ApplicationBlock implements ApiRecord {
    /**
     * Built from SalesforceObjectType with 13 and 0; no other field in this class refers to it.
     */
    public static final SalesforceObjectType DEFAULT_ARGS = new SalesforceObjectType(13, 0);
    /**
     * The first seven fields are final and fixed at construction.
     */
    public final String recordId;
    public final String dataSourceVersion;
    public final String name;
    public final String externalGuid;
    public final String active;
    public final String recordTypeName;
    public final String recordTypeId;
    /**
     * From here on, all eight fields can be reassigned after construction. equals and hashCode
     * read each of them, so a change alters both results.
     */
    public String areaGrazed;
    public String areaType;
    public String block;
    public String productApplication;
    /**
     * toJson writes it with put rather than putOpt, so it is the one string field that can delete
     * its key from the passed object.
     */
    public String elrinexCovered;
    /**
     * Like blockRelation, it is sent with put, which removes its key from the passed object when
     * the value is null.
     */
    public JSONObject productApplicationRelation;
    public JSONObject recordType;
    public JSONObject blockRelation;

    /**
     * Stores the arguments as given. The three JSONObjects are the caller's own objects, so later
     * edits to them show up in toJson, equals and hashCode.
     */
    public ApplicationBlock(String recordId, String dataSourceVersion, String name, String externalGuid, String active, String recordTypeName, String recordTypeId, String areaGrazed, String areaType, String block, String productApplication, String elrinexCovered, JSONObject productApplicationRelation, JSONObject recordType, JSONObject blockRelation) {
        // elrinexCovered must be non-null. A null throws before any field is assigned.
        Intrinsics.checkNotNullParameter(elrinexCovered, "Elrinex_Covered__c");
        this.recordId = recordId;
        this.dataSourceVersion = dataSourceVersion;
        this.name = name;
        this.externalGuid = externalGuid;
        this.active = active;
        this.recordTypeName = recordTypeName;
        this.recordTypeId = recordTypeId;
        this.areaGrazed = areaGrazed;
        this.areaType = areaType;
        this.block = block;
        this.productApplication = productApplication;
        this.elrinexCovered = elrinexCovered;
        this.productApplicationRelation = productApplicationRelation;
        this.recordType = recordType;
        this.blockRelation = blockRelation;
    }

    // Each set bit of i replaces the matching field with its default value.
    public ApplicationBlock(String name, String externalGuid, String areaGrazed, String areaType, String block, String productApplication, String elrinexCovered, JSONObject productApplicationRelation, JSONObject recordType, JSONObject blockRelation, int i) {
        // Bits 0 to 11 follow the first twelve fields in order. A set bit gives "", except that
        // active gets "true" and dataSourceVersion gets the app version string. The three JSON
        // objects always pass through. With bit 2048 clear, a null elrinexCovered still fails the
        // check above. Example: i = 3 gives recordId "" and the version string.
        this((i & 1) != 0 ? "" : null, (i & 2) != 0 ? "Android:v3.0.6(12)" : null, (i & 4) != 0 ? "" : name, (i & 8) != 0 ? "" : externalGuid, (i & 16) != 0 ? "true" : null, (i & 32) != 0 ? "" : null, (i & 64) != 0 ? "" : null, (i & 128) != 0 ? "" : areaGrazed, (i & 256) != 0 ? "" : areaType, (i & 512) != 0 ? "" : block, (i & 1024) != 0 ? "" : productApplication, (i & 2048) != 0 ? "" : elrinexCovered, productApplicationRelation, recordType, blockRelation);
    }

    @Override // app.parsing.ApiRecord
    public String getObjectName() {
        // Reads sObjectName, whose initializer runs before the constructor body, so the value is
        // already set whenever a method can be called.
        return this.sObjectName;
    }

    @Override // app.parsing.ApiRecord
    public JSONObject toJson(JSONObject json) throws JSONException {
        // putOpt here leaves any existing key untouched when its value is null, while the put
        // calls further down remove their key on null. Unlike AgriculturalProduct,
        // Data_Source_Version__c goes through nullIfBlank, and recordId is not among the keys
        // written.
        json.putOpt("Data_Source_Version__c", TreatmentFormatter.nullIfBlank(this.dataSourceVersion));
        json.putOpt("Name", TreatmentFormatter.nullIfBlank(this.name));
        json.putOpt("External_GUID__c", TreatmentFormatter.nullIfBlank(this.externalGuid));
        json.putOpt("Active__c", TreatmentFormatter.nullIfBlank(this.active));
        // The name string set here is replaced at the end by the recordType object whenever that
        // object is non-null.
        json.putOpt("RecordType", TreatmentFormatter.nullIfBlank(this.recordTypeName));
        json.putOpt("RecordTypeId", TreatmentFormatter.nullIfBlank(this.recordTypeId));
        json.putOpt("Area_Grazed__c", TreatmentFormatter.nullIfBlank(this.areaGrazed));
        json.putOpt("Area_Type__c", TreatmentFormatter.nullIfBlank(this.areaType));
        json.putOpt("Block__c", TreatmentFormatter.nullIfBlank(this.block));
        json.putOpt("Product_Application__c", TreatmentFormatter.nullIfBlank(this.productApplication));
        // If nullIfBlank returns null for elrinexCovered, put deletes Elrinex_Covered__c from the
        // passed object instead of keeping a value the caller put there.
        json.put("Elrinex_Covered__c", TreatmentFormatter.nullIfBlank(this.elrinexCovered));
        json.put("Product_Application__r", this.productApplicationRelation);
        json.put("Block__r", this.blockRelation);
        json.putOpt("RecordType", this.recordType);
        // Returns the same object it received, so a caller can chain further puts.
        return json;
    }

    /** Area_Grazed__c, Elrinex_Covered__c and Name under the names the history builder reads. */
    public String getBlockUtil() {
        return this.areaGrazed;
    }

    public String getOwnerBlock() {
        return this.elrinexCovered;
    }

    public String getBlockName() {
        return this.name;
    }

    @Override
    public String toString() {
        // Prints the fifteen data fields but not sObjectName. Nulls print as "null".
        return "ApplicationBlock(Id=" + this.recordId + ", Data_Source_Version__c=" + this.dataSourceVersion + ", Name=" + this.name + ", External_GUID__c=" + this.externalGuid + ", Active__c=" + this.active + ", RecordType_Name=" + this.recordTypeName + ", RecordTypeId=" + this.recordTypeId + ", Area_Grazed__c=" + this.areaGrazed + ", Area_Type__c=" + this.areaType + ", Block__c=" + this.block + ", Product_Application__c=" + this.productApplication + ", Elrinex_Covered__c=" + this.elrinexCovered + ", Product_Application__r=" + this.productApplicationRelation + ", RecordType=" + this.recordType + ", Block__r=" + this.blockRelation + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. From recordId through
        // productApplication, a null counts as 0.
        int result = this.recordId == null ? 0 : this.recordId.hashCode();
        result = result * 31 + (this.dataSourceVersion == null ? 0 : this.dataSourceVersion.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.externalGuid == null ? 0 : this.externalGuid.hashCode());
        result = result * 31 + (this.active == null ? 0 : this.active.hashCode());
        result = result * 31 + (this.recordTypeName == null ? 0 : this.recordTypeName.hashCode());
        result = result * 31 + (this.recordTypeId == null ? 0 : this.recordTypeId.hashCode());
        result = result * 31 + (this.areaGrazed == null ? 0 : this.areaGrazed.hashCode());
        result = result * 31 + (this.areaType == null ? 0 : this.areaType.hashCode());
        result = result * 31 + (this.block == null ? 0 : this.block.hashCode());
        result = result * 31 + (this.productApplication == null ? 0 : this.productApplication.hashCode());
        // elrinexCovered and both relation objects are hashed without null checks, so a null in
        // any of them throws here. Being public, they can be reassigned after construction.
        result = result * 31 + this.elrinexCovered.hashCode();
        result = result * 31 + this.productApplicationRelation.hashCode();
        // recordType is null-checked, unlike the fields on either side of it.
        result = result * 31 + (this.recordType == null ? 0 : this.recordType.hashCode());
        return result * 31 + this.blockRelation.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof ApplicationBlock)) {
            return false;
        }
        ApplicationBlock applicationBlock = (ApplicationBlock) obj;
        // Compares all fifteen data fields with Intrinsics.areEqual, which treats two nulls as
        // equal. sObjectName is left out because every instance holds the same literal.
        return Intrinsics.areEqual(this.recordId, applicationBlock.recordId) && Intrinsics.areEqual(this.dataSourceVersion, applicationBlock.dataSourceVersion) && Intrinsics.areEqual(this.name, applicationBlock.name) && Intrinsics.areEqual(this.externalGuid, applicationBlock.externalGuid) && Intrinsics.areEqual(this.active, applicationBlock.active) && Intrinsics.areEqual(this.recordTypeName, applicationBlock.recordTypeName) && Intrinsics.areEqual(this.recordTypeId, applicationBlock.recordTypeId) && Intrinsics.areEqual(this.areaGrazed, applicationBlock.areaGrazed) && Intrinsics.areEqual(this.areaType, applicationBlock.areaType) && Intrinsics.areEqual(this.block, applicationBlock.block) && Intrinsics.areEqual(this.productApplication, applicationBlock.productApplication) && Intrinsics.areEqual(this.elrinexCovered, applicationBlock.elrinexCovered) && Intrinsics.areEqual(this.productApplicationRelation, applicationBlock.productApplicationRelation) && Intrinsics.areEqual(this.recordType, applicationBlock.recordType) && Intrinsics.areEqual(this.blockRelation, applicationBlock.blockRelation);
    }
    /**
     * An instance field, not a static one, returned by getObjectName. Java runs this initializer
     * before the constructor body, despite its place at the end of the class.
     */
    public final String sObjectName = "Application_to_Block__c";
}
