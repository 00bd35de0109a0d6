/*
 * Holds one farm-season record for the API layer as a value of nine final strings, so it never
 * changes after construction. toJson writes field values under their API keys into an object the
 * caller supplies. equals and hashCode make records with matching fields interchangeable in sets
 * and maps.
 */
package app.dornera.ui;

import app.parsing.ApiRecord;
import org.json.JSONException;
import org.json.JSONObject;

public final class FarmSeasonRecord implements ApiRecord {
    public final String id;
    public final String referencePeriodStatus;
    public final String redPagesFilename;
    public final String dairyDiaryRedPages;
    public final String redPagesFileId;
    public final String farmAspireIdRef;
    public final String farmRef;
    public final String farmAspireId;
    public final String contentDocumentId;
    /**
     * The pair (2, 0) differs from the keys used by ContentDocumentLinkRecord and
     * IndividualRelationshipRecord.
     */
    public static final SalesforceObjectType TYPE_KEY = new SalesforceObjectType(2, 0);

    /**
     * Stores the nine strings as given, without checks.
     */
    public FarmSeasonRecord(String id, String referencePeriodStatus, String redPagesFilename, String dairyDiaryRedPages, String redPagesFileId, String farmAspireIdRef, String farmRef, String farmAspireId, String contentDocumentId) {
        this.id = id; this.referencePeriodStatus = referencePeriodStatus; this.redPagesFilename = redPagesFilename; this.dairyDiaryRedPages = dairyDiaryRedPages; this.redPagesFileId = redPagesFileId; this.farmAspireIdRef = farmAspireIdRef; this.farmRef = farmRef; this.farmAspireId = farmAspireId; this.contentDocumentId = contentDocumentId;
    }

    @Override
    public String getObjectName() {
        return "Farm_Season__c";
    }

    @Override
    public JSONObject toJson(JSONObject jsonObject) throws JSONException {
        // putOpt leaves out any key whose value is null and overwrites an existing key of the same
        // name. The filled object is returned so calls can be chained.
        jsonObject.putOpt("id", id);
        jsonObject.putOpt("Reference_Period_Status__c", referencePeriodStatus);
        jsonObject.putOpt("PP_Latest_Red_Pages_Filename__c", redPagesFilename);
        jsonObject.putOpt("Dairy_Diary_Red_Pages__c", dairyDiaryRedPages);
        jsonObject.putOpt("PP_Latest_Red_Pages_File_ID__c", redPagesFileId);
        jsonObject.putOpt("Farm__r_aspire_id__c", farmAspireIdRef);
        // "Farm__r.Aspire_ID__c" contains a literal dot, so it is one flat key, not a nested
        // object.
        jsonObject.putOpt("Farm__r.Aspire_ID__c", farmAspireId);

        return jsonObject;
    }

    @Override
    public boolean equals(Object other) {
        // Returns false for null or for any other class. It then compares all nine fields in
        // declaration order and stops at the first difference.
        if (this == other) return true;
        if (!(other instanceof FarmSeasonRecord)) return false;
        FarmSeasonRecord that = (FarmSeasonRecord) other;
        if (!vl.x_2.g(id, that.id)) return false;
        if (!vl.x_2.g(referencePeriodStatus, that.referencePeriodStatus)) return false;
        if (!vl.x_2.g(redPagesFilename, that.redPagesFilename)) return false;
        if (!vl.x_2.g(dairyDiaryRedPages, that.dairyDiaryRedPages)) return false;
        if (!vl.x_2.g(redPagesFileId, that.redPagesFileId)) return false;
        if (!vl.x_2.g(farmAspireIdRef, that.farmAspireIdRef)) return false;
        if (!vl.x_2.g(farmRef, that.farmRef)) return false;
        if (!vl.x_2.g(farmAspireId, that.farmAspireId)) return false;
        if (!vl.x_2.g(contentDocumentId, that.contentDocumentId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, as result * 31 plus each field's hash with 0 for
        // null, so equal records hash alike. Example: a record with only id set hashes to
        // id.hashCode() times 31 to the eighth power, wrapped to int.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (referencePeriodStatus != null ? referencePeriodStatus.hashCode() : 0);
        result = result * 31 + (redPagesFilename != null ? redPagesFilename.hashCode() : 0);
        result = result * 31 + (dairyDiaryRedPages != null ? dairyDiaryRedPages.hashCode() : 0);
        result = result * 31 + (redPagesFileId != null ? redPagesFileId.hashCode() : 0);
        result = result * 31 + (farmAspireIdRef != null ? farmAspireIdRef.hashCode() : 0);
        result = result * 31 + (farmRef != null ? farmRef.hashCode() : 0);
        result = result * 31 + (farmAspireId != null ? farmAspireId.hashCode() : 0);
        result = result * 31 + (contentDocumentId != null ? contentDocumentId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FarmsSeason(Id=" + id + ", Reference_Period_Status__c=" + referencePeriodStatus + ", PP_Latest_Red_Pages_Filename__c=" + redPagesFilename + ", Dairy_Diary_Red_Pages__c=" + dairyDiaryRedPages + ", PP_Latest_Red_Pages_File_ID__c=" + redPagesFileId + ", Farm__r_aspire_id__c=" + farmAspireIdRef + ", Farm__c=" + farmRef + ", Farm__r_Aspire_ID__c=" + farmAspireId + ", ContentDocumentId=" + contentDocumentId + ")";
    }

}
