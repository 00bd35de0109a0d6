/*
 * Record of one Sales_Document__c item exchanged through the ApiRecord interface. toJson maps each
 * field to its API key. equals, hashCode and toString cover the nineteen constructor fields.
 * invoiceDate and the three pending fields take no part in any of them, and are never sent by
 * toJson. The pending fields start as "" and invoiceDate starts as null.
 */
package app.dornera.ui;

import app.parsing.RecordStrings;

import kotlin.jvm.internal.Intrinsics;
import app.parsing.ApiRecord;
import text.StringBuilderUtils;
import org.json.JSONException;
import org.json.JSONObject;

public final class SalesDocument implements ApiRecord {
    /**
     * All four static fields point at the single SalesforceObjectType(4, 0) instance made in the
     * static block, so they are interchangeable. toJson uses only formatter.
     */
    public static final SalesforceObjectType formatter;
    public static final SalesforceObjectType parser;
    public static final SalesforceObjectType TYPE_KEY;
    public static final SalesforceObjectType DEFAULT_ARGS;
    /**
     * Unlike most fields, distributor is not final. Changing it after the record is placed in a
     * hash-based collection changes its hashCode.
     */
    public String distributor;
    /** The invoice date of the sales document the item belongs to (read with the item). */
    public String invoiceDate;
    public final String id;
    public final String isVisible;
    public final String lineNumber;
    /**
     * The three pending fields are local working values, set to "" by the constructor and changed
     * freely afterwards. Changing them never affects equality or the JSON.
     */
    public String pendingNote;
    public String pendingReference;
    public String pendingStatus;
    public final String quantity;
    public final String salesOrderReference;
    public final String unitCode;
    public final String uniqueId;
    public final String dataSourceVersion;
    public final String name;
    public final String parentSalesDocument;
    public final String parentSalesDocumentItem;
    public final String product;
    public final String productDescription;
    public final String lastUpdatedDateTime;
    public final String purchaseOrderReference;
    public final String deliveryReference;
    public final String lastModifiedDate;
    public final String lastModifiedByName;

    static {
        formatter = new SalesforceObjectType(4, 0);
        parser = TYPE_KEY = DEFAULT_ARGS = formatter;
    }

    /**
     * Takes the nineteen API fields in the order equals compares them. Any of them may be null,
     * since equals and hashCode are null-safe.
     */
    public SalesDocument(String id, String name, String isVisible, String parentSalesDocument, String parentSalesDocumentItem, String product, String productDescription, String lastUpdatedDateTime, String purchaseOrderReference, String quantity, String salesOrderReference, String uniqueId, String unitCode, String deliveryReference, String lineNumber, String lastModifiedDate, String distributor, String lastModifiedByName, String dataSourceVersion) {
        this.id = id;
        this.name = name;
        this.isVisible = isVisible;
        this.parentSalesDocument = parentSalesDocument;
        this.parentSalesDocumentItem = parentSalesDocumentItem;
        this.product = product;
        this.productDescription = productDescription;
        this.lastUpdatedDateTime = lastUpdatedDateTime;
        this.purchaseOrderReference = purchaseOrderReference;
        this.quantity = quantity;
        this.salesOrderReference = salesOrderReference;
        this.uniqueId = uniqueId;
        this.unitCode = unitCode;
        this.deliveryReference = deliveryReference;
        this.lineNumber = lineNumber;
        this.lastModifiedDate = lastModifiedDate;
        this.distributor = distributor;
        this.lastModifiedByName = lastModifiedByName;
        this.dataSourceVersion = dataSourceVersion;
        this.pendingStatus = "";
        this.pendingNote = "";
        this.pendingReference = "";
    }

    @Override
    public final String getObjectName() {
        // The API object name reported to ApiRecord users for this record type.
        return "Sales_Document__c";
    }

    @Override
    public final JSONObject toJson(JSONObject object) throws JSONException {
        // Writes into the caller's object and returns it, so keys already present under these
        // names are overwritten. org.json's putOpt adds nothing when the converted value is null,
        // so such keys are left absent rather than set to JSON null.
        object.putOpt("Id", formatter.toJsonValue(id));
        object.putOpt("Data_Source_Version__c", formatter.toJsonValue(dataSourceVersion));
        object.putOpt("Name", formatter.toJsonValue(name));
        object.putOpt("Is_Visible__c", formatter.toJsonValue(isVisible));
        object.putOpt("Parent_Sales_Document__c", formatter.toJsonValue(parentSalesDocument));
        object.putOpt("Parent_Sales_Document_Item__c", formatter.toJsonValue(parentSalesDocumentItem));
        object.putOpt("Product__c", formatter.toJsonValue(product));
        object.putOpt("Product_Description__c", formatter.toJsonValue(productDescription));
        object.putOpt("Last_Updated_DateTime__c", formatter.toJsonValue(lastUpdatedDateTime));
        object.putOpt("Purchase_Order_Reference__c", formatter.toJsonValue(purchaseOrderReference));
        object.putOpt("Purchase_Order_Reference__c", formatter.toJsonValue(purchaseOrderReference));
        object.putOpt("Quantity__c", formatter.toJsonValue(quantity));
        object.putOpt("Sales_Order_Reference__c", formatter.toJsonValue(salesOrderReference));
        object.putOpt("Unique_Id__c", formatter.toJsonValue(uniqueId));
        object.putOpt("Delivery_Reference__c", formatter.toJsonValue(deliveryReference));
        object.putOpt("Delivery_Reference__c", formatter.toJsonValue(deliveryReference));
        object.putOpt("Line_Number__c", formatter.toJsonValue(lineNumber));
        object.putOpt("LastModifiedDate", formatter.toJsonValue(lastModifiedDate));
        // The last three fields go through toJsonReference instead of toJsonValue.
        object.putOpt("LastModifiedBy_Name", formatter.toJsonReference(lastModifiedByName));
        object.putOpt("Unit_Code__c", formatter.toJsonReference(unitCode));
        object.putOpt("Distributor__c", formatter.toJsonReference(distributor));
        return object;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SalesDocument)) {
            return false;
        }
        SalesDocument salesDocument = (SalesDocument) obj;
        // Null-safe comparison of all nineteen constructor fields, in constructor order.
        if (!Intrinsics.areEqual(this.id, salesDocument.id) || !Intrinsics.areEqual(this.name, salesDocument.name) || !Intrinsics.areEqual(this.isVisible, salesDocument.isVisible) || !Intrinsics.areEqual(this.parentSalesDocument, salesDocument.parentSalesDocument) || !Intrinsics.areEqual(this.parentSalesDocumentItem, salesDocument.parentSalesDocumentItem) || !Intrinsics.areEqual(this.product, salesDocument.product) || !Intrinsics.areEqual(this.productDescription, salesDocument.productDescription) || !Intrinsics.areEqual(this.lastUpdatedDateTime, salesDocument.lastUpdatedDateTime) || !Intrinsics.areEqual(this.purchaseOrderReference, salesDocument.purchaseOrderReference) || !Intrinsics.areEqual(this.quantity, salesDocument.quantity) || !Intrinsics.areEqual(this.salesOrderReference, salesDocument.salesOrderReference) || !Intrinsics.areEqual(this.uniqueId, salesDocument.uniqueId) || !Intrinsics.areEqual(this.unitCode, salesDocument.unitCode) || !Intrinsics.areEqual(this.deliveryReference, salesDocument.deliveryReference) || !Intrinsics.areEqual(this.lineNumber, salesDocument.lineNumber) || !Intrinsics.areEqual(this.lastModifiedDate, salesDocument.lastModifiedDate) || !Intrinsics.areEqual(this.distributor, salesDocument.distributor) || !Intrinsics.areEqual(this.lastModifiedByName, salesDocument.lastModifiedByName) || !Intrinsics.areEqual(this.dataSourceVersion, salesDocument.dataSourceVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the classic 31-multiplier chain, with a null field counting as 0. The last field is
        // added without a final multiply. Example: with every field null except dataSourceVersion
        // = "a", each step keeps result at 0 and the method returns "a".hashCode() = 97.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.isVisible == null ? 0 : this.isVisible.hashCode())) * 31;
        result = (result + (this.parentSalesDocument == null ? 0 : this.parentSalesDocument.hashCode())) * 31;
        result = (result + (this.parentSalesDocumentItem == null ? 0 : this.parentSalesDocumentItem.hashCode())) * 31;
        result = (result + (this.product == null ? 0 : this.product.hashCode())) * 31;
        result = (result + (this.productDescription == null ? 0 : this.productDescription.hashCode())) * 31;
        result = (result + (this.lastUpdatedDateTime == null ? 0 : this.lastUpdatedDateTime.hashCode())) * 31;
        result = (result + (this.purchaseOrderReference == null ? 0 : this.purchaseOrderReference.hashCode())) * 31;
        result = (result + (this.quantity == null ? 0 : this.quantity.hashCode())) * 31;
        result = (result + (this.salesOrderReference == null ? 0 : this.salesOrderReference.hashCode())) * 31;
        result = (result + (this.uniqueId == null ? 0 : this.uniqueId.hashCode())) * 31;
        result = (result + (this.unitCode == null ? 0 : this.unitCode.hashCode())) * 31;
        result = (result + (this.deliveryReference == null ? 0 : this.deliveryReference.hashCode())) * 31;
        result = (result + (this.lineNumber == null ? 0 : this.lineNumber.hashCode())) * 31;
        result = (result + (this.lastModifiedDate == null ? 0 : this.lastModifiedDate.hashCode())) * 31;
        result = (result + (this.distributor == null ? 0 : this.distributor.hashCode())) * 31;
        result = (result + (this.lastModifiedByName == null ? 0 : this.lastModifiedByName.hashCode())) * 31;
        return result + (this.dataSourceVersion == null ? 0 : this.dataSourceVersion.hashCode());
    }

    @Override
    public final String toString() {
        // The labels use the API field names rather than the Java names, in the same order as
        // equals.
        StringBuilder builder = new StringBuilder("SalesDocument(Id=");
        builder.append(this.id);
        builder.append(", Name=");
        builder.append(this.name);
        builder.append(", Is_Visible__c=");
        builder.append(this.isVisible);
        builder.append(", Parent_Sales_Document__c=");
        builder.append(this.parentSalesDocument);
        builder.append(", Parent_Sales_Document_Item__c=");
        builder.append(this.parentSalesDocumentItem);
        builder.append(", Product__c=");
        builder.append(this.product);
        builder.append(", Product_Description__c=");
        builder.append(this.productDescription);
        builder.append(", Last_Updated_DateTime__c=");
        builder.append(this.lastUpdatedDateTime);
        builder.append(", Purchase_Order_Reference__c=");
        builder.append(this.purchaseOrderReference);
        builder.append(", Quantity__c=");
        builder.append(this.quantity);
        builder.append(", Sales_Order_Reference__c=");
        builder.append(this.salesOrderReference);
        builder.append(", Unique_Id__c=");
        builder.append(this.uniqueId);
        builder.append(", Unit_Code__c=");
        builder.append(this.unitCode);
        builder.append(", Delivery_Reference__c=");
        builder.append(this.deliveryReference);
        builder.append(", Line_Number__c=");
        builder.append(this.lineNumber);
        builder.append(", LastModifiedDate=");
        // Adds lastModifiedDate and distributor with their labels; the call below then appends
        // lastModifiedByName, dataSourceVersion and the closing ")".
        RecordStrings.appendFour(builder, this.lastModifiedDate, ", Distributor__c=", this.distributor, ", LastModifiedBy_Name=");
        return StringBuilderUtils.appendAndFinish(builder.append(this.lastModifiedByName).append(", Data_Source_Version__c="), this.dataSourceVersion, ")");
    }
}
