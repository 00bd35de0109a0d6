/*
 * Immutable treatment dose record that serializes itself as a JSON object for the
 * "Treatment_Dose__c" object. The short constructor delegates to the full one and fills in the
 * fields it does not take. toJson passes each string field through TreatmentFormatter.nullIfEmpty
 * and then JSONObject.putOpt, which adds a key only when its value is non-null. equals and
 * hashCode both use all thirteen fields in the same order, so two doses match only when every
 * field matches.
 */
package app.dose;

import app.parsing.ApiRecord;

import text.StringBuilderUtils;

import app.dornera.ui.SalesforceObjectType;

import app.util2.TreatmentFormatter;

import org.json.JSONException;
import org.json.JSONObject;

import vl.x_2;

public final class TreatmentDose implements ApiRecord {
    public final String recordId;
    public final String recordName;
    public final String administeredBy;
    public final String treatmentId;
    public final JSONObject treatment;
    public final String notes;
    public final String active;
    public final String dateAdministered;
    public final String lastUpdatedDateTime;
    public final String lastUpdatedBy;
    public final String dataSourceVersion;
    public final String externalGuid;
    public final String parentGuid;
    public static final SalesforceObjectType DEFAULT_CONFIG;
    public static final SalesforceObjectType PARSER;

    static {
        DEFAULT_CONFIG = new SalesforceObjectType(15, 0);
        // PARSER is the same instance as DEFAULT_CONFIG, not a copy, so both names always refer to
        // the one object built here.
        PARSER = DEFAULT_CONFIG;

    }

    public TreatmentDose(String administeredBy, String treatmentId, String notes, String dateAdministered, String lastUpdatedDateTime, String lastUpdatedBy, String externalGuid, String parentGuid, JSONObject treatment) {
        // Fills the fields this constructor does not take: an empty string for recordId and
        // recordName, "true" for active, and a fixed version string for dataSourceVersion.
        this("", "", administeredBy, treatmentId, notes, "true", dateAdministered, lastUpdatedDateTime, lastUpdatedBy, "Android:v3.0.6(12)", externalGuid, parentGuid, treatment);
    }

    /**
     * Parameter order differs from field order, because treatment comes last, after parentGuid.
     * Positional callers must keep it there, since most neighbouring parameters are Strings and a
     * swap would still compile.
     */
    public TreatmentDose(String recordId, String recordName, String administeredBy, String treatmentId, String notes, String active, String dateAdministered, String lastUpdatedDateTime, String lastUpdatedBy, String dataSourceVersion, String externalGuid, String parentGuid, JSONObject treatment) {
        this.recordId = recordId;
        this.recordName = recordName;
        this.administeredBy = administeredBy;
        this.treatmentId = treatmentId;
        this.treatment = treatment;
        this.notes = notes;
        this.active = active;
        this.dateAdministered = dateAdministered;
        this.lastUpdatedDateTime = lastUpdatedDateTime;
        this.lastUpdatedBy = lastUpdatedBy;
        this.dataSourceVersion = dataSourceVersion;
        this.externalGuid = externalGuid;
        this.parentGuid = parentGuid;
    }


    @Override
    public final String getObjectName() {
        return "Treatment_Dose__c";
    }

    /**
     * Fills and returns the caller's JSONObject rather than a new one, so keys already present
     * with these names are overwritten. Any JSONException from putOpt propagates to the caller.
     */
    @Override
    public final JSONObject toJson(JSONObject json) throws JSONException {
        json.putOpt("Id", TreatmentFormatter.nullIfEmpty(this.recordId));
        json.putOpt("Name", TreatmentFormatter.nullIfEmpty(this.recordName));
        json.putOpt("Administered_By__c", TreatmentFormatter.nullIfEmpty(this.administeredBy));


        json.putOpt("Notes__c", TreatmentFormatter.nullIfEmpty(this.notes));

        json.putOpt("Active__c",TreatmentFormatter.nullIfEmpty(this.active));
        json.putOpt("Date_Administered__c",TreatmentFormatter.nullIfEmpty(this.dateAdministered));
        json.putOpt("Data_Source_Version__c",TreatmentFormatter.nullIfEmpty(this.dataSourceVersion));
        json.putOpt("Last_Updated_DateTime__c",TreatmentFormatter.nullIfEmpty(this.lastUpdatedDateTime));
        json.putOpt("Last_Updated_By__c",TreatmentFormatter.nullIfEmpty( this.lastUpdatedBy));
        json.putOpt("External_GUID__c",TreatmentFormatter.nullIfEmpty(this.externalGuid));
        json.putOpt("Parent_GUID__c",TreatmentFormatter.nullIfEmpty( this.parentGuid));

        // The related treatment object is put as is, without nullIfEmpty. When it is null, putOpt
        // leaves the Treatment_ID__r key out entirely.
        json.putOpt("Treatment_ID__r", this.treatment);
        return json;
    }

    public final String getLastUpdatedDateTime() {
        return this.lastUpdatedDateTime;
    }

    /** The date the dose was given, as the treatment card groups the doses by it (xd.AppUtils). */
    public final String getDoseDate() {
        return this.dateAdministered;
    }

    public final String getNotes() {
        return this.notes;
    }

    /**
     * Compares the fields in declaration order through x_2.g and returns false at the first
     * mismatch. The result of the last comparison is returned directly.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof TreatmentDose)) {
            return false;
        } else {
            TreatmentDose dose = (TreatmentDose)other;
            if(!x_2.g(this.recordId, dose.recordId)) {
                return false;
            } else if(!x_2.g(this.recordName, dose.recordName)) {
                return false;
            } else if(!x_2.g(this.administeredBy, dose.administeredBy)) {
                return false;
            } else if(!x_2.g(this.treatmentId, dose.treatmentId)) {
                return false;
            } else if(!x_2.g(this.treatment, dose.treatment)) {
                return false;
            } else if(!x_2.g(this.notes, dose.notes)) {
                return false;
            } else if(!x_2.g(this.active, dose.active)) {
                return false;
            } else if(!x_2.g(this.dateAdministered, dose.dateAdministered)) {
                return false;
            } else if(!x_2.g(this.lastUpdatedDateTime, dose.lastUpdatedDateTime)) {
                return false;
            } else if(!x_2.g(this.lastUpdatedBy, dose.lastUpdatedBy)) {
                return false;
            } else if(!x_2.g(this.dataSourceVersion, dose.dataSourceVersion)) {
                return false;
            } else if(!x_2.g(this.externalGuid, dose.externalGuid)) {
                return false;
            } else {
                return x_2.g(this.parentGuid, dose.parentGuid);
            }
        }
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with 0 for null, in the same
     * field order that equals uses. For example, if only recordName is set, the result is its hash
     * multiplied by 31 eleven more times. Int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int result = this.recordId == null ? 0 : this.recordId.hashCode();
        result *= 31;
        result += this.recordName == null?0:this.recordName.hashCode();
        result *= 31;
        result += this.administeredBy == null?0:this.administeredBy.hashCode();
        result *= 31;
        result += this.treatmentId == null?0:this.treatmentId.hashCode();
        result *= 31;
        result += this.treatment == null?0:this.treatment.hashCode();
        result *= 31;
        result += this.notes == null?0:this.notes.hashCode();
        result *= 31;
        result += this.active == null?0:this.active.hashCode();
        result *= 31;
        result += this.dateAdministered == null?0:this.dateAdministered.hashCode();
        result *= 31;
        result += this.lastUpdatedDateTime == null?0:this.lastUpdatedDateTime.hashCode();
        result *= 31;
        result += this.lastUpdatedBy == null?0:this.lastUpdatedBy.hashCode();
        result *= 31;
        result += this.dataSourceVersion == null?0:this.dataSourceVersion.hashCode();
        result *= 31;
        result += this.externalGuid == null?0:this.externalGuid.hashCode();
        result *= 31;
        result += this.parentGuid == null?0:this.parentGuid.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TreatmentDose(Id=");
        // StringBuilder.append(Object) writes a null field as the text "null", so building the
        // string does not fail on missing values.
        builder.append(this.recordId);
        builder.append(", Name=");
        builder.append(this.recordName);
        builder.append(", Administered_By__c=");
        builder.append(this.administeredBy);
        builder.append(", Treatment_ID__c=");
        builder.append(this.treatmentId);
        builder.append(", Treatment_ID__R=");
        // The JSONObject is appended through its own toString, so the whole nested treatment
        // appears inside this text.
        builder.append(this.treatment);
        builder.append(", Notes__c=");
        builder.append(this.notes);
        builder.append(", Active__c=");
        builder.append(this.active);
        builder.append(", Date_Administered__c=");
        builder.append(this.dateAdministered);
        builder.append(", Last_Updated_DateTime__c=");
        builder.append(this.lastUpdatedDateTime);
        builder.append(", Last_Updated_By__c=");
        builder.append(this.lastUpdatedBy);
        builder.append(", Data_Source_Version__c=");
        builder.append(this.dataSourceVersion);
        builder.append(", External_GUID__c=");
        builder.append(this.externalGuid);
        builder.append(", Parent_GUID__c=");
        return StringBuilderUtils.appendBoth(builder, this.parentGuid, ")");
    }
}
