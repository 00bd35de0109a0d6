/*
 * Holds an individual's relationship to a farm as an API record. It has identifying strings,
 * thirteen int sponsoring and permission values, the nested farm object, and a visibility value.
 * isVisible is the only non-final field, and withVisibility gives a copy with a new value while
 * the source stays unchanged. toJson writes the fields under their API keys into an object the
 * caller supplies. equals and hashCode cover all thirty fields, so records behave as values in
 * collections.
 */
package app.dornera.ui;

import app.parsing.ApiRecord;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is final, so the instanceof check in equals matches only this class and equality stays
 * symmetric.
 */
public final class IndividualRelationshipRecord implements ApiRecord {
    public final String id;
    public final String individualName;
    public final String farmId;
    public final String partyId;
    public final String roleName;
    public final String farmAspireId;
    public final String partyAspireId;
    public final String accessValid;
    public final String recordTypeName;
    /**
     * These three sponsoring values are ints, while the three string date fields lower down hold
     * their values as text.
     */
    public final int sponsoringStartDate;
    public final int sponsoringCreationDate;
    public final int sponsoringDeactivationDate;
    /**
     * The ten permission values have no null state. equals compares each with != and hashCode adds
     * each one directly.
     */
    public final int canViewQuality;
    public final int canViewProduction;
    public final int canViewShareholding;
    public final int canViewMilkingTimes;
    public final int canViewTargets;
    public final int canViewStatements;
    public final int canSetTargets;
    public final int canManageAccess;
    public final int canManageShareholding;
    public final int accessDairyRecords;
    public final String nickname;
    public final JSONObject farm;
    public final String appFarmName;
    public final String accessStartDate;
    public final String active;
    public final String relationshipCreationDate;
    public final String relationshipDeactivateDate;
    /**
     * It takes part in equals and hashCode, so reassigning it on a record held in a hash-based
     * set, or used as a map key, leaves that entry under its old hash.
     */
    public int isVisible;
    public static final SalesforceObjectType TYPE_KEY = new SalesforceObjectType(1, 0);
    /**
     * A second name for the same object as TYPE_KEY, so the two are identical under ==.
     */
    public static final SalesforceObjectType valueFormatter = TYPE_KEY;

    /**
     * Stores all thirty arguments as given, without checks or copies; farm keeps the caller's
     * JSONObject reference.
     */
    public IndividualRelationshipRecord(String id, String individualName, String farmId, String partyId, String roleName, String farmAspireId, String partyAspireId, String accessValid, String recordTypeName, int sponsoringStartDate, int sponsoringCreationDate, int sponsoringDeactivationDate, int canViewQuality, int canViewProduction, int canViewShareholding, int canViewMilkingTimes, int canViewTargets, int canViewStatements, int canSetTargets, int canManageAccess, int canManageShareholding, int accessDairyRecords, String nickname, JSONObject farm, String appFarmName, String accessStartDate, String active, String relationshipCreationDate, String relationshipDeactivateDate, int isVisible) {
        this.id = id; this.individualName = individualName; this.farmId = farmId; this.partyId = partyId; this.roleName = roleName; this.farmAspireId = farmAspireId; this.partyAspireId = partyAspireId; this.accessValid = accessValid; this.recordTypeName = recordTypeName; this.sponsoringStartDate = sponsoringStartDate; this.sponsoringCreationDate = sponsoringCreationDate; this.sponsoringDeactivationDate = sponsoringDeactivationDate; this.canViewQuality = canViewQuality; this.canViewProduction = canViewProduction; this.canViewShareholding = canViewShareholding; this.canViewMilkingTimes = canViewMilkingTimes; this.canViewTargets = canViewTargets; this.canViewStatements = canViewStatements; this.canSetTargets = canSetTargets; this.canManageAccess = canManageAccess; this.canManageShareholding = canManageShareholding; this.accessDairyRecords = accessDairyRecords; this.nickname = nickname; this.farm = farm; this.appFarmName = appFarmName; this.accessStartDate = accessStartDate; this.active = active; this.relationshipCreationDate = relationshipCreationDate; this.relationshipDeactivateDate = relationshipDeactivateDate; this.isVisible = isVisible;
    }

    /**
     * Passes every field of source through unchanged except the last argument, which becomes
     * visible. source must be non-null and is not modified. The copy shares source's farm object,
     * so edits to that JSONObject show in both. Example: a source with isVisible 1 and visible 0
     * gives a record that differs from source only in isVisible, and equals returns false between
     * them.
     */
    public static IndividualRelationshipRecord withVisibility(IndividualRelationshipRecord source, int visible) {
        IndividualRelationshipRecord record = new IndividualRelationshipRecord(source.id, source.individualName, source.farmId, source.partyId, source.roleName, source.farmAspireId, source.partyAspireId, source.accessValid, source.recordTypeName, source.sponsoringStartDate, source.sponsoringCreationDate, source.sponsoringDeactivationDate, source.canViewQuality, source.canViewProduction, source.canViewShareholding, source.canViewMilkingTimes, source.canViewTargets, source.canViewStatements, source.canSetTargets, source.canManageAccess, source.canManageShareholding, source.accessDairyRecords, source.nickname, source.farm, source.appFarmName, source.accessStartDate, source.active, source.relationshipCreationDate, source.relationshipDeactivateDate, visible);
        return record;
    }

    /** The farm's supply number (its Aspire id), as the farm dropdown shows it. */
    public String getFarmCode() {
        return farmAspireId;
    }

    /** The farm's name as the app shows it (App_Farm_Name__c). */
    public String getFarmName() {
        return appFarmName;
    }

    /** The farm record (Farm__r, with Farm_Name__c). */
    public JSONObject getFarmDetails() {
        return farm;
    }

    @Override
    public String getObjectName() {
        return "Individual_Relationship__c";
    }

    @Override
    public JSONObject toJson(JSONObject jsonObject) throws JSONException {
        // putOpt drops a key only when the value is null. The string fields and farm may therefore
        // be absent, but every int field is boxed and always written, 0 included. Keys go into the
        // caller's object, replacing existing ones, and that object is returned.
        jsonObject.putOpt("Id", id);
        jsonObject.putOpt("Individual__r_Name", individualName);
        jsonObject.putOpt("Farm__c", farmId);
        jsonObject.putOpt("Active__c", active);
        jsonObject.putOpt("Party__c", partyId);
        jsonObject.putOpt("access_sponsoring__r_Role__c", roleName);
        jsonObject.putOpt("Farm_Aspire_ID__c", farmAspireId);
        jsonObject.putOpt("party__r_aspire_party_id__c", partyAspireId);
        jsonObject.putOpt("access_valid__c", accessValid);
        jsonObject.putOpt("recordtype_name", recordTypeName);
        // These ints go out as JSON numbers. accessStartDate and the two relationship dates go out
        // as strings under their own keys further down.
        jsonObject.putOpt("access_sponsoring__r_access_start_date__c", sponsoringStartDate);
        jsonObject.putOpt("access_sponsoring__r_creation_date__c", sponsoringCreationDate);
        jsonObject.putOpt("access_sponsoring__r_deactivation_date__c", sponsoringDeactivationDate);
        jsonObject.putOpt("Can_View_Quality__c", canViewQuality);
        jsonObject.putOpt("Can_View_Production__c", canViewProduction);
        jsonObject.putOpt("Can_View_Shareholding__c", canViewShareholding);
        jsonObject.putOpt("Can_View_Milking_Times__c", canViewMilkingTimes);
        jsonObject.putOpt("Can_View_Targets__c", canViewTargets);
        jsonObject.putOpt("Can_View_Statements_and_Payment_Estimate__c", canViewStatements);
        jsonObject.putOpt("Can_Set_Targets__c", canSetTargets);
        jsonObject.putOpt("Can_Manage_Access__c", canManageAccess);
        jsonObject.putOpt("Can_Manage_Shareholding__c", canManageShareholding);
        jsonObject.putOpt("Access_Farm_Dairy_Records__c", accessDairyRecords);
        jsonObject.putOpt("Entity_Nickname__c", nickname);
        // The nested farm is written as an object under "Farm__r", while appFarmName is a separate
        // flat string key.
        jsonObject.putOpt("Farm__r", farm);
        jsonObject.putOpt("App_Farm_Name", appFarmName);
        jsonObject.putOpt("Is_Visible", isVisible);
        jsonObject.putOpt("Is_Visible", isVisible);
        jsonObject.putOpt("Access_Start_Date__c", accessStartDate);
        jsonObject.putOpt("Sponsoring_Relationship_Creation_Date__c", relationshipCreationDate);
        jsonObject.putOpt("Sponsoring_Relationship_Deactivate_Date__c", relationshipDeactivateDate);

        return jsonObject;
    }

    @Override
    public boolean equals(Object other) {
        // Returns false for null or any other class. It then checks the nine leading strings, the
        // thirteen ints, the remaining strings and farm, and isVisible last, stopping at the first
        // difference.
        if (this == other) return true;
        if (!(other instanceof IndividualRelationshipRecord)) return false;
        IndividualRelationshipRecord that = (IndividualRelationshipRecord) other;
        if (!vl.x_2.g(id, that.id)) return false;
        if (!vl.x_2.g(individualName, that.individualName)) return false;
        if (!vl.x_2.g(farmId, that.farmId)) return false;
        if (!vl.x_2.g(partyId, that.partyId)) return false;
        if (!vl.x_2.g(roleName, that.roleName)) return false;
        if (!vl.x_2.g(farmAspireId, that.farmAspireId)) return false;
        if (!vl.x_2.g(partyAspireId, that.partyAspireId)) return false;
        if (!vl.x_2.g(accessValid, that.accessValid)) return false;
        if (!vl.x_2.g(recordTypeName, that.recordTypeName)) return false;
        // Ints compare by value with != and have no null case.
        if (sponsoringStartDate != that.sponsoringStartDate) return false;
        if (sponsoringCreationDate != that.sponsoringCreationDate) return false;
        if (sponsoringDeactivationDate != that.sponsoringDeactivationDate) return false;
        if (canViewQuality != that.canViewQuality) return false;
        if (canViewProduction != that.canViewProduction) return false;
        if (canViewShareholding != that.canViewShareholding) return false;
        if (canViewMilkingTimes != that.canViewMilkingTimes) return false;
        if (canViewTargets != that.canViewTargets) return false;
        if (canViewStatements != that.canViewStatements) return false;
        if (canSetTargets != that.canSetTargets) return false;
        if (canManageAccess != that.canManageAccess) return false;
        if (canManageShareholding != that.canManageShareholding) return false;
        if (accessDairyRecords != that.accessDairyRecords) return false;
        if (!vl.x_2.g(nickname, that.nickname)) return false;
        if (!vl.x_2.g(farm, that.farm)) return false;
        if (!vl.x_2.g(appFarmName, that.appFarmName)) return false;
        if (!vl.x_2.g(accessStartDate, that.accessStartDate)) return false;
        if (!vl.x_2.g(active, that.active)) return false;
        if (!vl.x_2.g(relationshipCreationDate, that.relationshipCreationDate)) return false;
        if (!vl.x_2.g(relationshipDeactivateDate, that.relationshipDeactivateDate)) return false;
        // isVisible counts, so a record and a withVisibility copy with another value are not
        // equal.
        if (isVisible != that.isVisible) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same thirty fields in the same order as equals, so equal records hash
        // alike. Each step computes result * 31 plus the next value: a string or farm adds its
        // hashCode or 0 for null, and an int adds itself. Example: if every field before
        // canViewQuality is null or 0, result is 0 there. canViewQuality 1 then makes it 1 before
        // the next step multiplies by 31.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (individualName != null ? individualName.hashCode() : 0);
        result = result * 31 + (farmId != null ? farmId.hashCode() : 0);
        result = result * 31 + (partyId != null ? partyId.hashCode() : 0);
        result = result * 31 + (roleName != null ? roleName.hashCode() : 0);
        result = result * 31 + (farmAspireId != null ? farmAspireId.hashCode() : 0);
        result = result * 31 + (partyAspireId != null ? partyAspireId.hashCode() : 0);
        result = result * 31 + (accessValid != null ? accessValid.hashCode() : 0);
        result = result * 31 + (recordTypeName != null ? recordTypeName.hashCode() : 0);
        result = result * 31 + sponsoringStartDate;
        result = result * 31 + sponsoringCreationDate;
        result = result * 31 + sponsoringDeactivationDate;
        result = result * 31 + canViewQuality;
        result = result * 31 + canViewProduction;
        result = result * 31 + canViewShareholding;
        result = result * 31 + canViewMilkingTimes;
        result = result * 31 + canViewTargets;
        result = result * 31 + canViewStatements;
        result = result * 31 + canSetTargets;
        result = result * 31 + canManageAccess;
        result = result * 31 + canManageShareholding;
        // Overflow from the repeated * 31 wraps in int arithmetic, and the result is still the
        // same for equal fields.
        result = result * 31 + accessDairyRecords;
        result = result * 31 + (nickname != null ? nickname.hashCode() : 0);
        result = result * 31 + (farm != null ? farm.hashCode() : 0);
        result = result * 31 + (appFarmName != null ? appFarmName.hashCode() : 0);
        result = result * 31 + (accessStartDate != null ? accessStartDate.hashCode() : 0);
        result = result * 31 + (active != null ? active.hashCode() : 0);
        result = result * 31 + (relationshipCreationDate != null ? relationshipCreationDate.hashCode() : 0);
        result = result * 31 + (relationshipDeactivateDate != null ? relationshipDeactivateDate.hashCode() : 0);
        result = result * 31 + isVisible;
        return result;
    }

    @Override
    public String toString() {
        // The farm entry prints as the farm object's full JSON text under the label
        // Farm__r_Farm_Name__c, and null strings print as "null".
        int i = isVisible;
        return "Farms(Id=" + id + ", Individual__r_Name=" + individualName + ", Farm__c=" + farmId + ", Party__c=" + partyId + ", access_sponsoring__r_Role__c=" + roleName + ", Farm__r_aspire_id__c=" + farmAspireId + ", party__r_aspire_party_id__c=" + partyAspireId + ", access_valid__c=" + accessValid + ", recordtype_name=" + recordTypeName + ", access_sponsoring__r_access_start_date__c=" + sponsoringStartDate + ", access_sponsoring__r_creation_date__c=" + sponsoringCreationDate + ", access_sponsoring__r_deactivation_date__c=" + sponsoringDeactivationDate + ", Can_View_Quality__c=" + canViewQuality + ", Can_View_Production__c=" + canViewProduction + ", Can_View_Shareholding__c=" + canViewShareholding + ", Can_View_Milking_Times__c=" + canViewMilkingTimes + ", Can_View_Targets__c=" + canViewTargets + ", Can_View_Statements_and_Payment_Estimate__c=" + canViewStatements + ", Can_Set_Targets__c=" + canSetTargets + ", Can_Manage_Access__c=" + canManageAccess + ", Can_Manage_Shareholding__c=" + canManageShareholding + ", Access_Farm_Dairy_Records__c=" + accessDairyRecords + ", Entity_Nickname__c=" + nickname + ", Farm__r_Farm_Name__c=" + farm + ", App_Farm_Name=" + appFarmName + ", Access_Start_Date__c=" + accessStartDate + ", Active__c=" + active + ", Sponsoring_Relationship_Creation_Date__c=" + relationshipCreationDate + ", Sponsoring_Relationship_Deactivate_Date__c=" + relationshipDeactivateDate + ", Is_Visible=" + i + ")";
    }

}
