/*
 * Holds one link between a content document and the entity it is attached to, as a value object
 * for the API layer. There are three ways to build one: the full constructor, the mask constructor
 * that fills unchosen fields with defaults, or copyWith, which mixes an existing record with new
 * arguments under a bit mask. toJson writes the non-null fields under their API keys. equals and
 * hashCode cover all twelve fields, so records compare and hash as values.
 */
package app.dornera.ui;

import app.parsing.ApiRecord;
import org.json.JSONException;
import org.json.JSONObject;

public final class ContentDocumentLinkRecord implements ApiRecord {
    public final String id;
    public final String contentDocumentId;
    public final String linkedEntityType;
    public final String linkedEntityId;
    public final String fileExtension;
    public final JSONObject contentDocument;
    public final String contentModifiedDate;
    public final String latestPublishedVersionId;
    public final String fileStatus;
    public final String fileName;
    /**
     * This is the only non-final field, so it can be reassigned after construction. Because equals
     * and hashCode read it, changing it while the record is in a hash-based set or is a map key
     * leaves that entry filed under its old hash.
     */
    public String filePath;
    public final String linkedEntityExternalId;
    /**
     * FarmSeasonRecord uses (2, 0) and IndividualRelationshipRecord uses (1, 0), so each record
     * class has its own key.
     */
    public static final SalesforceObjectType TYPE_KEY = new SalesforceObjectType(0, 0);

    /**
     * Stores every argument as given, without null checks or copying. contentDocument keeps the
     * caller's JSONObject reference, so later changes to that object show through this record.
     */
    public ContentDocumentLinkRecord(String id, String contentDocumentId, String linkedEntityType, String linkedEntityId, String fileExtension, JSONObject contentDocument, String contentModifiedDate, String latestPublishedVersionId, String fileStatus, String fileName, String filePath, String linkedEntityExternalId) {
        this.id = id; this.contentDocumentId = contentDocumentId; this.linkedEntityType = linkedEntityType; this.linkedEntityId = linkedEntityId; this.fileExtension = fileExtension; this.contentDocument = contentDocument; this.contentModifiedDate = contentModifiedDate; this.latestPublishedVersionId = latestPublishedVersionId; this.fileStatus = fileStatus; this.fileName = fileName; this.filePath = filePath; this.linkedEntityExternalId = linkedEntityExternalId;
    }

    // A set bit in mask gives that field its default ("" or null); otherwise the argument, or null where no argument exists.
    public ContentDocumentLinkRecord(String contentDocumentId, JSONObject contentDocument, String fileStatus, String fileName, String filePath, String linkedEntityExternalId, int mask) {
        // Bits 1, 2, 4 … 2048 follow the full constructor's parameter order, and higher bits are
        // ignored. Example: mask 1025 (1 + 1024) gives id "" and filePath "". It takes
        // contentDocumentId, contentDocument, fileStatus, fileName and linkedEntityExternalId from
        // the arguments. The other five fields stay null. Bit 32 is the one bit whose default is
        // null rather than "".
        this(
            (mask & 1) != 0 ? "" : null,
            (mask & 2) != 0 ? "" : contentDocumentId,
            (mask & 4) != 0 ? "" : null,
            (mask & 8) != 0 ? "" : null,
            (mask & 16) != 0 ? "" : null,
            (mask & 32) != 0 ? null : contentDocument,
            (mask & 64) != 0 ? "" : null,
            (mask & 128) != 0 ? "" : null,
            (mask & 256) != 0 ? "" : fileStatus,
            (mask & 512) != 0 ? "" : fileName,
            (mask & 1024) != 0 ? "" : filePath,
            (mask & 2048) != 0 ? "" : linkedEntityExternalId
        );
    }

    // A set bit in mask keeps the field from record; otherwise the argument is used, or null where no argument exists.
    public static ContentDocumentLinkRecord copyWith(ContentDocumentLinkRecord record, JSONObject contentDocument, String fileStatus, String fileName, String filePath, String linkedEntityExternalId, int mask) {
        // The ternaries read record only for set bits, so with mask 0 a null record is accepted.
        // Example: mask 34 (2 + 32) keeps contentDocumentId and contentDocument from record and
        // takes the four string arguments. It sets the other six fields to null. Mask 4095 sets
        // all twelve bits and gives a field-by-field copy that shares record's contentDocument
        // object.
        String id_ = (mask & 1) != 0 ? record.id : null;
        String contentDocumentId_ = (mask & 2) != 0 ? record.contentDocumentId : null;
        String linkedEntityType_ = (mask & 4) != 0 ? record.linkedEntityType : null;
        String linkedEntityId_ = (mask & 8) != 0 ? record.linkedEntityId : null;
        String fileExtension_ = (mask & 16) != 0 ? record.fileExtension : null;
        JSONObject contentDocument_ = (mask & 32) != 0 ? record.contentDocument : contentDocument;
        String contentModifiedDate_ = (mask & 64) != 0 ? record.contentModifiedDate : null;
        String latestPublishedVersionId_ = (mask & 128) != 0 ? record.latestPublishedVersionId : null;
        String fileStatus_ = (mask & 256) != 0 ? record.fileStatus : fileStatus;
        String fileName_ = (mask & 512) != 0 ? record.fileName : fileName;
        String filePath_ = (mask & 1024) != 0 ? record.filePath : filePath;
        String linkedEntityExternalId_ = (mask & 2048) != 0 ? record.linkedEntityExternalId : linkedEntityExternalId;
        return new ContentDocumentLinkRecord(id_, contentDocumentId_, linkedEntityType_, linkedEntityId_, fileExtension_, contentDocument_, contentModifiedDate_, latestPublishedVersionId_, fileStatus_, fileName_, filePath_, linkedEntityExternalId_);
    }

    @Override
    public String getObjectName() {
        return "ContentDocumentLink";
    }

    @Override
    public JSONObject toJson(JSONObject jsonObject) throws JSONException {
        // putOpt skips a null value, so null fields are absent from the output, while "" defaults
        // from the mask constructor are written. Keys go into the caller's object, replacing any
        // existing value under the same key, and that object is returned.
        jsonObject.putOpt("id", id);
        jsonObject.putOpt("ContentDocumentId", contentDocumentId);
        jsonObject.putOpt("LinkedEntity.Type", linkedEntityType);
        jsonObject.putOpt("LinkedEntityId", linkedEntityId);
        // Dotted names such as "ContentDocument.FileExtension" are single flat keys here, stored
        // next to the whole nested object under "ContentDocument".
        jsonObject.putOpt("ContentDocument.FileExtension", fileExtension);
        jsonObject.putOpt("ContentDocument", contentDocument);
        jsonObject.putOpt("ContentDocument.ContentModifiedDate", contentModifiedDate);
        jsonObject.putOpt("ContentDocument.LatestPublishedVersionId", latestPublishedVersionId);
        jsonObject.putOpt("FileStatus", fileStatus);
        jsonObject.putOpt("File_Name", fileName);
        jsonObject.putOpt("File_Path", filePath);
        jsonObject.putOpt("LinkedEntity_External_ID", linkedEntityExternalId);

        return jsonObject;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also returns false for null. The fields are then checked in
        // constructor order, and the first mismatch ends the check.
        if (this == other) return true;
        if (!(other instanceof ContentDocumentLinkRecord)) return false;
        ContentDocumentLinkRecord that = (ContentDocumentLinkRecord) other;
        if (!vl.x_2.g(id, that.id)) return false;
        if (!vl.x_2.g(contentDocumentId, that.contentDocumentId)) return false;
        if (!vl.x_2.g(linkedEntityType, that.linkedEntityType)) return false;
        if (!vl.x_2.g(linkedEntityId, that.linkedEntityId)) return false;
        if (!vl.x_2.g(fileExtension, that.fileExtension)) return false;
        if (!vl.x_2.g(contentDocument, that.contentDocument)) return false;
        if (!vl.x_2.g(contentModifiedDate, that.contentModifiedDate)) return false;
        if (!vl.x_2.g(latestPublishedVersionId, that.latestPublishedVersionId)) return false;
        if (!vl.x_2.g(fileStatus, that.fileStatus)) return false;
        if (!vl.x_2.g(fileName, that.fileName)) return false;
        if (!vl.x_2.g(filePath, that.filePath)) return false;
        if (!vl.x_2.g(linkedEntityExternalId, that.linkedEntityExternalId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same twelve fields as equals as result * 31 plus each field's hash, adding 0
        // for null, so equal records hash alike. Int overflow wraps. Example: a record whose
        // twelve fields are all null hashes to 0.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (contentDocumentId != null ? contentDocumentId.hashCode() : 0);
        result = result * 31 + (linkedEntityType != null ? linkedEntityType.hashCode() : 0);
        result = result * 31 + (linkedEntityId != null ? linkedEntityId.hashCode() : 0);
        result = result * 31 + (fileExtension != null ? fileExtension.hashCode() : 0);
        result = result * 31 + (contentDocument != null ? contentDocument.hashCode() : 0);
        result = result * 31 + (contentModifiedDate != null ? contentModifiedDate.hashCode() : 0);
        result = result * 31 + (latestPublishedVersionId != null ? latestPublishedVersionId.hashCode() : 0);
        result = result * 31 + (fileStatus != null ? fileStatus.hashCode() : 0);
        result = result * 31 + (fileName != null ? fileName.hashCode() : 0);
        result = result * 31 + (filePath != null ? filePath.hashCode() : 0);
        result = result * 31 + (linkedEntityExternalId != null ? linkedEntityExternalId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Debug text only; null fields print as "null" and contentDocument prints as its JSON
        // text.
        return "ContentDocumentId(Id=" + id + ", ContentDocumentId=" + contentDocumentId + ", LinkedEntity_Type=" + linkedEntityType + ", LinkedEntityId=" + linkedEntityId + ", ContentDocument_FileExtension=" + fileExtension + ", ContentDocument=" + contentDocument + ", ContentDocument_ContentModifiedDate=" + contentModifiedDate + ", ContentDocument_LatestPublishedVersionId=" + latestPublishedVersionId + ", FileStatus=" + fileStatus + ", File_Name=" + fileName + ", File_Path=" + filePath + ", LinkedEntity_External_ID=" + linkedEntityExternalId + ")";
    }

}
