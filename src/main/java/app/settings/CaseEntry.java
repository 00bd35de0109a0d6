/*
 * Holds one Case record's values and writes them out for the Case object. getObjectName names the
 * object, toJson fills a caller's JSONObject with the Case fields, and equals, hashCode and
 * toString each go by only some of the values.
 */
package app.settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

import app.dornera.ui.SalesforceObjectType;
import app.parsing.ApiRecord;
import app.util2.TreatmentFormatter;

/** A Case raised from the app (the feedback form files one). */
public final class CaseEntry implements ApiRecord {
    public static final SalesforceObjectType caseType = new SalesforceObjectType(19, 0);

    public final String id;
    public final String type;
    public final String subType;
    public final String issueType;
    public final String origin;
    public final String raisedBy;
    public final String incidentDate;
    public final String status;
    public final String subStatus;
    public final String priority;
    public final String description;
    public final String comments;
    public final String contactId;
    public final JSONObject recordType;

    public CaseEntry(String id, String type, String subType, String issueType, String origin, String raisedBy,
            String incidentDate, String status, String subStatus, String priority, String description, String comments,
            String contactId, JSONObject recordType) {
        this.id = id;
        this.type = type;
        this.subType = subType;
        this.issueType = issueType;
        this.origin = origin;
        this.raisedBy = raisedBy;
        this.incidentDate = incidentDate;
        this.status = status;
        this.subStatus = subStatus;
        this.priority = priority;
        this.description = description;
        this.comments = comments;
        this.contactId = contactId;
        this.recordType = recordType;
    }

    @Override
    public String getObjectName() {
        return "Case";
    }

    /**
     * Writes into the given object and returns that same object. Each string passes through
     * TreatmentFormatter.nullIfBlank before putOpt, and putOpt adds nothing for a null value, so a
     * null field leaves its key out of the JSON rather than writing an empty one. id is never
     * written, and recordType goes in as a nested object.
     */
    @Override
    public JSONObject toJson(JSONObject json) throws JSONException {
        json.putOpt("Type", TreatmentFormatter.nullIfBlank(type));
        json.putOpt("Sub_Type__c", TreatmentFormatter.nullIfBlank(subType));
        json.putOpt("Issue_Type__c", TreatmentFormatter.nullIfBlank(issueType));
        json.putOpt("Origin", TreatmentFormatter.nullIfBlank(origin));
        json.putOpt("Raised_By__c", TreatmentFormatter.nullIfBlank(raisedBy));
        json.putOpt("Incident_Date__c", TreatmentFormatter.nullIfBlank(incidentDate));
        json.putOpt("Status", TreatmentFormatter.nullIfBlank(status));
        json.putOpt("Sub_Status__c", TreatmentFormatter.nullIfBlank(subStatus));
        json.putOpt("Priority", TreatmentFormatter.nullIfBlank(priority));
        json.putOpt("Description", TreatmentFormatter.nullIfBlank(description));
        json.putOpt("Comments", TreatmentFormatter.nullIfBlank(comments));
        json.putOpt("ContactId", TreatmentFormatter.nullIfBlank(contactId));
        json.putOpt("RecordType", recordType);
        return json;
    }

    /**
     * Compares only id, type, subType, status, description, comments and contactId. Two entries
     * that differ just in issueType, origin, raisedBy, incidentDate, subStatus, priority or
     * recordType count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CaseEntry)) {
            return false;
        }
        CaseEntry that = (CaseEntry) other;
        return Objects.equals(id, that.id) && Objects.equals(type, that.type) && Objects.equals(subType, that.subType)
                && Objects.equals(status, that.status) && Objects.equals(description, that.description)
                && Objects.equals(comments, that.comments) && Objects.equals(contactId, that.contactId);
    }

    /**
     * Hashes the same seven fields that equals compares, so equal entries always share a hash. A
     * field added to one of the two methods must be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, type, subType, status, description, comments, contactId);
    }

    /**
     * Shows only id, type and status, so description and comments never appear in this text.
     */
    @Override
    public String toString() {
        return "CaseEntry(id=" + id + ", type=" + type + ", status=" + status + ")";
    }
}
