/*
 * Holds one Sales_Document__c record as final text fields plus two nested JSON objects, and
 * implements ApiRecord so its object name and fields can be written into a soup entry or an
 * outgoing record. toJson writes eleven text fields and the two nested objects. equals and
 * hashCode both use the same nine fields, so records that differ only in the others count as one.
 * The copy methods rebuild the record from its own fields, letting the caller replace Active__c.
 */
package app.invoice;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

import app.dornera.ui.SalesforceObjectType;
import app.parsing.ApiRecord;
import app.util2.TreatmentFormatter;

/** One sales document of a farm (Sales_Document__c): a photo evidence or feed docket record. */
public final class InvoiceRecord implements ApiRecord {
    /**
     * One parser instance, built when the class loads and shared by every InvoiceRecord.
     */
    public static final SalesforceObjectType parser = new SalesforceObjectType(18, 0);

    /**
     * Every field is final and set only by the constructor, so a new Active__c value means
     * building a new record with copy(String).
     */
    public final String id;
    public final String name;
    public final String active;
    public final String hideOnApp;
    public final String recordTypeName;
    public final String farm;
    public final String farmAspireId;
    public final String lastUpdatedDateTime;
    public final String lastModifiedDate;
    public final String lastModifiedByName;
    public final String notes;
    public final String invoiceDate;
    public final String lastUpdatedBy;
    public final String sourceSystem;
    public final String sourceSystemId;
    public final String category;
    public final JSONObject recordType;
    public final JSONObject farmR;

    public InvoiceRecord(String id, String name, String active, String hideOnApp, String recordTypeName, String farm,
            String farmAspireId, String lastUpdatedDateTime, String lastModifiedDate, String lastModifiedByName,
            String notes, String invoiceDate, String lastUpdatedBy, String sourceSystem, String sourceSystemId,
            String category, JSONObject recordType, JSONObject farmR) {
        this.id = id;
        this.name = name;
        this.active = active;
        this.hideOnApp = hideOnApp;
        this.recordTypeName = recordTypeName;
        this.farm = farm;
        this.farmAspireId = farmAspireId;
        this.lastUpdatedDateTime = lastUpdatedDateTime;
        this.lastModifiedDate = lastModifiedDate;
        this.lastModifiedByName = lastModifiedByName;
        this.notes = notes;
        this.invoiceDate = invoiceDate;
        this.lastUpdatedBy = lastUpdatedBy;
        this.sourceSystem = sourceSystem;
        this.sourceSystemId = sourceSystemId;
        this.category = category;
        this.recordType = recordType;
        this.farmR = farmR;
    }

    // The names the photo evidence list opens a saved docket by (ActionLambda kind 18).
    public final String getRecordId() { return id; }
    public final String getExternalId() { return sourceSystemId; }
    public final String getPaName() { return name; }

    /** The same docket as a new record (saved again, it is sent up again). */
    public final InvoiceRecord copy() {
        // Passes the current active value, so the result equals this record field for field.
        return copy(active);
    }

    /** As copy, with Active__c set (a removed docket: "false"). */
    public final InvoiceRecord copy(String active) {
        // Every field but active is carried over, including id and sourceSystemId; recordType and
        // farmR are the same JSONObject instances, so a change made to one through either record
        // is seen by both.
        return new InvoiceRecord(id, name, active, hideOnApp, recordTypeName, farm, farmAspireId, lastUpdatedDateTime,
                lastModifiedDate, lastModifiedByName, notes, invoiceDate, lastUpdatedBy, sourceSystem, sourceSystemId,
                category, recordType, farmR);
    }

    @Override
    public String getObjectName() {
        // ApiRecord.createObject puts this name under attributes.type of a new entry.
        return "Sales_Document__c";
    }

    @Override
    public JSONObject toJson(JSONObject json) throws JSONException {
        // putOpt leaves a key out when its value is null, so any field that nullIfBlank returns
        // null for is omitted instead of being written as JSON null.
        json.putOpt("Name", TreatmentFormatter.nullIfBlank(name));
        json.putOpt("Active__c", TreatmentFormatter.nullIfBlank(active));
        json.putOpt("Hide_On_App__c", TreatmentFormatter.nullIfBlank(hideOnApp));
        json.putOpt("Farm__c", TreatmentFormatter.nullIfBlank(farm));
        json.putOpt("Last_Updated_DateTime__c", TreatmentFormatter.nullIfBlank(lastUpdatedDateTime));
        json.putOpt("Notes__c", TreatmentFormatter.nullIfBlank(notes));
        json.putOpt("Invoice_Date__c", TreatmentFormatter.nullIfBlank(invoiceDate));
        json.putOpt("Last_Updated_By__c", TreatmentFormatter.nullIfBlank(lastUpdatedBy));
        json.putOpt("Source_System__c", TreatmentFormatter.nullIfBlank(sourceSystem));
        json.putOpt("Source_System_Id__c", TreatmentFormatter.nullIfBlank(sourceSystemId));
        json.putOpt("Category__c", TreatmentFormatter.nullIfBlank(category));
        // id, recordTypeName, farmAspireId, lastModifiedDate and lastModifiedByName are not
        // written; the record type reaches json only through this nested object.
        json.putOpt("RecordType", recordType);
        json.putOpt("Farm__r", farmR);
        return json;
    }

    @Override
    public boolean equals(Object other) {
        // A null other fails instanceof, so the result is false.
        if (!(other instanceof InvoiceRecord)) {
            return false;
        }
        InvoiceRecord that = (InvoiceRecord) other;
        // Compares nine fields, so two records that differ only in, say, lastModifiedDate or
        // sourceSystemId are equal.
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(active, that.active)
                && Objects.equals(hideOnApp, that.hideOnApp) && Objects.equals(farm, that.farm)
                && Objects.equals(lastUpdatedDateTime, that.lastUpdatedDateTime) && Objects.equals(notes, that.notes)
                && Objects.equals(invoiceDate, that.invoiceDate) && Objects.equals(category, that.category);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal records hash alike;
        // Objects.hash accepts nulls.
        return Objects.hash(id, name, active, hideOnApp, farm, lastUpdatedDateTime, notes, invoiceDate, category);
    }

    @Override
    public String toString() {
        // Shows only id, name and category.
        return "InvoiceRecord(id=" + id + ", name=" + name + ", category=" + category + ")";
    }
}
