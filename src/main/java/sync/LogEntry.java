/*
 * Holds one sync-error record as six immutable string fields and turns it into the JSON body sent
 * under the SyncErrors__c object name. toJson writes five of the fields into the caller's
 * JSONObject and returns that same object. equals and hashCode compare all six fields, id
 * included, while toString shows only three of them.
 */
package sync;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

import app.dornera.ui.SalesforceObjectType;
import app.parsing.ApiRecord;

/**
 * One sync error as it is reported to the org (SyncErrors__c): the record that failed, its soup,
 * the error text, whether it was logged and a description.
 */
public final class LogEntry implements ApiRecord {
    public static final SalesforceObjectType parser = new SalesforceObjectType(10, 0);

    public final String id;
    public final String recordId;
    public final String soupName;
    public final String error;
    public final String isLogged;
    public final String description;

    public LogEntry(String id, String recordId, String soupName, String error, String isLogged, String description) {
        this.id = id;
        this.recordId = recordId;
        this.soupName = soupName;
        this.error = error;
        this.isLogged = isLogged;
        this.description = description;
    }

    @Override
    public String getObjectName() {
        return "SyncErrors__c";
    }

    @Override
    public JSONObject toJson(JSONObject json) throws JSONException {
        // putOpt leaves out a null field, so a null recordId gives no recordID key rather than a
        // JSON null. id is never written, so two entries that differ only by id produce the same
        // JSON.
        json.putOpt("recordID", recordId);
        json.putOpt("Soup_Name", soupName);
        json.putOpt("error", error);
        json.putOpt("is_logged", isLogged);
        json.putOpt("description", description);
        return json;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // no subclass can make equals asymmetric.
        if (!(other instanceof LogEntry)) {
            return false;
        }
        LogEntry that = (LogEntry) other;
        return Objects.equals(id, that.id) && Objects.equals(recordId, that.recordId)
                && Objects.equals(soupName, that.soupName) && Objects.equals(error, that.error)
                && Objects.equals(isLogged, that.isLogged) && Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, recordId, soupName, error, isLogged, description);
    }

    @Override
    public String toString() {
        return "LogEntry(recordId=" + recordId + ", soupName=" + soupName + ", error=" + error + ")";
    }
}
