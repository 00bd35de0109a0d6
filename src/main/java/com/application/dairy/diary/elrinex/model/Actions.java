/*
 * Holds one Actions__c record as string fields plus two JSON objects, and turns it into JSON for
 * the API, a Parcel, or a debug string. The main constructor maps each API field name to a field
 * and fixes objectType to "Item". The one-argument constructor builds a placeholder that carries
 * only an action name. toJson, writeToParcel, toString, equals and hashCode each walk the fields
 * in their own fixed order, so a new field must be added to each of them and to whatever reads the
 * Parcel back. Only completedBy, completionDate, sourceStatus and objectType can change after
 * construction.
 */
package com.application.dairy.diary.elrinex.model;

import app.parsing.RecordStrings;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ActionsCreator;
import app.syvano.RecordingPage;
import app.util2.TreatmentFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.parsing.ApiRecord;
import app.dornera.ui.SalesforceObjectType;

import org.json.JSONException;
import org.json.JSONObject;

public final class Actions implements ApiRecord, Parcelable {
    public static final ActionsCreator CREATOR = new ActionsCreator();
    /** The parser of Actions__c records. */
    public static final SalesforceObjectType deserializer = new SalesforceObjectType(16, 0);
    public final String actionGmp;
    public final String actionName;
    public final String actionType;
    public final String active;
    /**
     * Not final, like completionDate and sourceStatus. All three take part in equals and hashCode,
     * so changing one while the record sits in a hash-based collection leaves it under a stale
     * hash.
     */
    public String completedBy;
    public String completionDate;
    public final String createdDate;
    public final String description;
    public final String farm;
    public final String farmAspireId;
    /**
     * Must be non-null, like lastModifiedBy: writeToParcel calls toString on it and hashCode calls
     * hashCode on it without a check.
     */
    public final JSONObject farmDetails;
    public final String gfpDescription;
    public final String lastModifiedById;
    public final JSONObject lastModifiedBy;
    public final String lastModifiedByName;
    public final String lastModifiedDate;
    public final String lastUpdatedBy;
    public final String lastUpdatedDateTime;
    /**
     * Set to "Item" by the main constructor and written to the Parcel, but left out of toJson,
     * toString, equals and hashCode.
     */
    public String objectType;
    public final String recordId;
    public final String riskRating;
    public String sourceStatus;
    public final String targetCompletionDate;
    public final String type;
    /**
     * A fixed API name returned by getObjectName; no serializer in this class writes it.
     */
    public final String objectApiName = "Actions__c";

    /**
     * Parameter names follow the API fields, but their order differs from the field declaration
     * order, so callers must pass values positionally in exactly this order. Each reference is
     * stored as given, with no checks.
     */
    public Actions(String Id, String Action_GMP__c, String Action_Name__c, String Action_Type__c, String Active__c,
                   String Completed_By__c, String Completion_Date__c, String Description__c, String Farm__c,
                   String CreatedDate, String LastModifiedDate, String Farm__r_Aspire_id__c, JSONObject Farm__r,
                   JSONObject LastModifiedBy, String GFP_Description__c, String Risk_Rating__c, String Source_Status__c,
                   String Target_Completion_Date__c, String Type__c, String LastModifiedById,
                   String Last_Updated_By__c, String Last_Updated_Date_Time__c, String LastModifiedBy_Name) {
        this.recordId = Id;
        this.actionGmp = Action_GMP__c;
        this.actionName = Action_Name__c;
        this.actionType = Action_Type__c;
        this.active = Active__c;
        this.completedBy = Completed_By__c;
        this.completionDate = Completion_Date__c;
        this.description = Description__c;
        this.farm = Farm__c;
        this.createdDate = CreatedDate;
        this.lastModifiedDate = LastModifiedDate;
        this.farmAspireId = Farm__r_Aspire_id__c;
        this.farmDetails = Farm__r;
        this.lastModifiedBy = LastModifiedBy;
        this.gfpDescription = GFP_Description__c;
        this.riskRating = Risk_Rating__c;
        this.sourceStatus = Source_Status__c;
        this.targetCompletionDate = Target_Completion_Date__c;
        this.type = Type__c;
        this.lastModifiedById = LastModifiedById;
        this.lastUpdatedBy = Last_Updated_By__c;
        this.lastUpdatedDateTime = Last_Updated_Date_Time__c;
        this.lastModifiedByName = LastModifiedBy_Name;
        this.objectType = "Item";
    }

    public Actions(String actionName) {
        // Builds a placeholder record. farm is null, and both JSON fields are fresh empty objects
        // so that parceling and hashing can dereference them. The remaining strings are literals,
        // most of them empty.
        this("", "", actionName, "", "", "", "", "", null, "", "", "", new JSONObject(), new JSONObject(), "true",
                "", "", "", "", "", "true", "true", "");
    }

    @Override
    public int describeContents() {
        // Returns 0, which reports no special content such as file descriptors.
        return 0;
    }

    @Override
    public String getObjectName() {
        return this.objectApiName;
    }

    public String getGfpDescription() {
        return gfpDescription;
    }

    public String getTargetCompletionDate() {
        return targetCompletionDate;
    }

    public String getRiskRating() {
        return riskRating;
    }

    public String getSourceStatus() {
        return sourceStatus;
    }

    public String getCompletedBy() {
        return completedBy;
    }

    public String getActionGmp() {
        return actionGmp;
    }

    public String getActionName() {
        return actionName;
    }

    public String getDescription() {
        return description;
    }

    public String getLastModifiedByName() {
        return lastModifiedByName;
    }

    @Override
    public JSONObject toJson(JSONObject jsonObject) throws JSONException {
        jsonObject.putOpt("Id", TreatmentFormatter.nullIfEmpty(this.recordId));
        jsonObject.putOpt("Action_GMP__c", TreatmentFormatter.nullIfEmpty(this.actionGmp));
        jsonObject.putOpt("CreatedDate", TreatmentFormatter.nullIfEmpty(this.createdDate));
        jsonObject.putOpt("Action_Name__c", TreatmentFormatter.nullIfEmpty(this.actionName));
        jsonObject.putOpt("Action_Type__c", TreatmentFormatter.nullIfEmpty(this.actionType));
        jsonObject.putOpt("Active__c", TreatmentFormatter.nullIfEmpty(this.active));
        jsonObject.putOpt("LastModifiedDate", TreatmentFormatter.nullIfEmpty(this.lastModifiedDate));
        jsonObject.putOpt("Completed_By__c", TreatmentFormatter.nullIfEmpty(this.completedBy));
        jsonObject.putOpt("Completion_Date__c", TreatmentFormatter.nullIfEmpty(this.completionDate));
        jsonObject.putOpt("Description__c", TreatmentFormatter.nullIfEmpty(this.description));
        jsonObject.putOpt("Farm__c", TreatmentFormatter.nullIfEmpty(this.farm));
        // The two JSON objects are put as they are, without the nullIfEmpty step.
        jsonObject.putOpt("Farm__r", this.farmDetails);
        jsonObject.putOpt("LastModifiedBy", this.lastModifiedBy);
        jsonObject.putOpt("GFP_Description__c", TreatmentFormatter.nullIfEmpty(this.gfpDescription));
        jsonObject.putOpt("Risk_Rating__c", TreatmentFormatter.nullIfEmpty(this.riskRating));
        jsonObject.putOpt("Source_Status__c", TreatmentFormatter.nullIfEmpty(this.sourceStatus));
        jsonObject.putOpt("Target_Completion_Date__c", TreatmentFormatter.nullIfEmpty(this.targetCompletionDate));
        jsonObject.putOpt("Type__c", TreatmentFormatter.nullIfEmpty(this.type));
        jsonObject.putOpt("LastModifiedById", TreatmentFormatter.nullIfEmpty(this.lastModifiedById));
        jsonObject.putOpt("Last_Updated_By__c", TreatmentFormatter.nullIfEmpty(this.lastUpdatedBy));
        // This is the only field passed through RecordingPage.JSON_HELPER instead of nullIfEmpty,
        // and it goes under the dotted key "LastModifiedBy.Name".
        jsonObject.putOpt("LastModifiedBy.Name", RecordingPage.JSON_HELPER.toJsonValue(this.lastModifiedByName));
        jsonObject.putOpt("Last_Updated_Date_Time__c", TreatmentFormatter.nullIfEmpty(this.lastUpdatedDateTime));
        return jsonObject;
    }

    @Override
    public String toString() {
        // The three mutable fields are read into locals once before the text is built.
        String completedBy = this.completedBy;
        String completionDate = this.completionDate;
        String sourceStatus = this.sourceStatus;
        StringBuilder sb = new StringBuilder("Actions(Id=");
        sb.append(this.recordId);
        sb.append(", Action_GMP__c=");
        sb.append(this.actionGmp);
        sb.append(", Action_Name__c=");
        sb.append(this.actionName);
        sb.append(", Action_Type__c=");
        sb.append(this.actionType);
        sb.append(", Active__c=");
        // The value of active and the completedBy pair are passed with their surrounding labels,
        // in the order the text should read.
        RecordStrings.appendFour(sb, this.active, ", Completed_By__c=", completedBy, ", Completion_Date__c=");
        sb.append(completionDate);
        sb.append(", Description__c=");
        sb.append(this.description);
        sb.append(", Farm__c=");
        sb.append(this.farm);
        sb.append(", CreatedDate=");
        sb.append(this.createdDate);
        sb.append(", LastModifiedDate=");
        sb.append(this.lastModifiedDate);
        sb.append(", Farm__r_Aspire_id__c=");
        sb.append(this.farmAspireId);
        sb.append(", Farm__r=");
        sb.append(this.farmDetails);
        sb.append(", LastModifiedBy=");
        sb.append(this.lastModifiedBy);
        sb.append(", GFP_Description__c=");
        sb.append(this.gfpDescription);
        sb.append(", Risk_Rating__c=");
        RecordStrings.appendFour(sb, this.riskRating, ", Source_Status__c=", sourceStatus, ", Target_Completion_Date__c=");
        sb.append(this.targetCompletionDate);
        sb.append(", Type__c=");
        sb.append(this.type);
        sb.append(", LastModifiedById=");
        sb.append(this.lastModifiedById);
        sb.append(", Last_Updated_By__c=");
        sb.append(this.lastUpdatedBy);
        sb.append(", Last_Updated_Date_Time__c=");
        sb.append(this.lastUpdatedDateTime);
        sb.append(", LastModifiedBy_Name=");
        // The text ends with lastModifiedByName and the closing parenthesis; objectType and
        // objectApiName are not included.
        return RecordStrings.appendBoth(sb, this.lastModifiedByName, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.recordId);
        parcel.writeString(this.actionGmp);
        parcel.writeString(this.actionName);
        parcel.writeString(this.actionType);
        parcel.writeString(this.active);
        parcel.writeString(this.completedBy);
        parcel.writeString(this.completionDate);
        parcel.writeString(this.description);
        parcel.writeString(this.farm);
        parcel.writeString(this.createdDate);
        parcel.writeString(this.lastModifiedDate);
        parcel.writeString(this.farmAspireId);
        // Throws NullPointerException if farmDetails is null, and the next line does the same for
        // lastModifiedBy.
        parcel.writeString(this.farmDetails.toString());
        parcel.writeString(this.lastModifiedBy.toString());
        parcel.writeString(this.gfpDescription);
        parcel.writeString(this.riskRating);
        parcel.writeString(this.sourceStatus);
        parcel.writeString(this.targetCompletionDate);
        parcel.writeString(this.type);
        parcel.writeString(this.lastModifiedById);
        parcel.writeString(this.lastUpdatedBy);
        parcel.writeString(this.lastUpdatedDateTime);
        parcel.writeString(this.lastModifiedByName);
        parcel.writeString(this.objectType);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Actions)) {
            return false;
        }
        Actions actions = (Actions) obj;
        String otherRecordId = actions.recordId;
        if (!Intrinsics.areEqual(this.recordId, otherRecordId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionGmp, actions.actionGmp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionName, actions.actionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionType, actions.actionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.active, actions.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedBy, actions.completedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completionDate, actions.completionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, actions.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.farm, actions.farm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdDate, actions.createdDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastModifiedDate, actions.lastModifiedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.farmAspireId, actions.farmAspireId)) {
            return false;
        }
        // JSONObject does not override equals, so the two JSON fields match only when both records
        // hold the very same objects, or both are null. Equal content from separate parses is not
        // enough.
        if (!Intrinsics.areEqual(this.farmDetails, actions.farmDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastModifiedBy, actions.lastModifiedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gfpDescription, actions.gfpDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.riskRating, actions.riskRating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceStatus, actions.sourceStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetCompletionDate, actions.targetCompletionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, actions.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastModifiedById, actions.lastModifiedById)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUpdatedBy, actions.lastUpdatedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUpdatedDateTime, actions.lastUpdatedDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastModifiedByName, actions.lastModifiedByName)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.recordId == null ? 0 : this.recordId.hashCode();
        result = result * 31 + (this.actionGmp == null ? 0 : this.actionGmp.hashCode());
        result = result * 31 + (this.actionName == null ? 0 : this.actionName.hashCode());
        result = result * 31 + (this.actionType == null ? 0 : this.actionType.hashCode());
        result = result * 31 + (this.active == null ? 0 : this.active.hashCode());
        result = result * 31 + (this.completedBy == null ? 0 : this.completedBy.hashCode());
        result = result * 31 + (this.completionDate == null ? 0 : this.completionDate.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.farm == null ? 0 : this.farm.hashCode());
        result = result * 31 + (this.createdDate == null ? 0 : this.createdDate.hashCode());
        result = result * 31 + (this.lastModifiedDate == null ? 0 : this.lastModifiedDate.hashCode());
        result = result * 31 + (this.farmAspireId == null ? 0 : this.farmAspireId.hashCode());
        // These two fields have no null check, unlike the strings. JSONObject's hash is
        // identity-based, which matches its identity-based equals.
        result = result * 31 + this.farmDetails.hashCode();
        result = result * 31 + this.lastModifiedBy.hashCode();
        result = result * 31 + (this.gfpDescription == null ? 0 : this.gfpDescription.hashCode());
        result = result * 31 + (this.riskRating == null ? 0 : this.riskRating.hashCode());
        result = result * 31 + (this.sourceStatus == null ? 0 : this.sourceStatus.hashCode());
        result = result * 31 + (this.targetCompletionDate == null ? 0 : this.targetCompletionDate.hashCode());
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.lastModifiedById == null ? 0 : this.lastModifiedById.hashCode());
        result = result * 31 + (this.lastUpdatedBy == null ? 0 : this.lastUpdatedBy.hashCode());
        result = result * 31 + (this.lastUpdatedDateTime == null ? 0 : this.lastUpdatedDateTime.hashCode());
        result = result * 31 + (this.lastModifiedByName == null ? 0 : this.lastModifiedByName.hashCode());
        return result;
    }
}
